/*
 * Screen for previewing and choosing an app-wide text size. initUI reads the stored size index,
 * turns it into a scale, and divides each preview view's current pixel size by that scale to get
 * its size at factor 1. Moving the slider multiplies those base sizes again, so the preview
 * changes live. The back key, the back view and the subtitle all reach confirmExit. confirmExit
 * finishes at once if the index is unchanged; otherwise it asks, and on OK it saves the index and
 * restarts the app.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.media.R;

import com.fentatro.apilibrary.contact.CommPreferences;
import com.fentatro.nong.widget.fontsliderbar.FontSliderBar;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import app.net.AppRestarter;
import app.net.DimensionUtil;

public class TextSizeShowActivity extends UI {
    private static final String TAG = TextSizeShowActivity.class.getSimpleName();

    public TextView smallTextView;
    public TextView mediumTextView;
    public TextView largeTextView;
    public TextView titleView;
    public TextView subtitleView;

    public FontSliderBar fontSliderBar;

    public float smallBaseSize;
    public float mediumBaseSize;
    public float largeBaseSize;
    public float titleBaseSize;
    public float subtitleBaseSize;

    /**
     * Index read from preferences when the screen opened. confirmExit compares the slider against
     * it to decide whether anything changed.
     */
    public int sizeIndex;

    public float scale;      // 缩放大小
    /**
     * 启动TextSizeShowActivity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TextSizeShowActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already at the top of the task instead of
        // stacking a second one, and clears any activities above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textsizeshow);
        // initUI looks up views, so the layout has to be set first.
        initUI();
    }

    /**
     * 初始化页面控件
     */
    public final void initUI() {
        smallTextView = findView(R.id.text_small);
        mediumTextView = findView(R.id.text_medium);
        largeTextView = findView(R.id.text_large);


        fontSliderBar = findView(R.id.font_slider_bar);
        subtitleView = (TextView) findViewById(R.id.subtitle_text);
        titleView  = (TextView) findViewById(R.id.title);
        // 根据缩放比来改变文字大小（getTextSize()获取的是像素px）
        sizeIndex = CommPreferences.getTextSizeSetting();
         // For a stored index of 2 the scale is 1 + 0.1 * 2 = 1.2. This is the factor the views'
         // current sizes are taken to carry.
         scale = 1 + 0.1f * sizeIndex;
        Log.d(TAG, "initUI: textSizef = "+scale);

        // 数控件原本size
        smallBaseSize = (smallTextView.getTextSize()) / scale;
        // Dividing by that scale gives each view's size at factor 1. A 24 px view at scale 1.2
        // gets a base of 20 px, which applyTextSizes multiplies later.
        mediumBaseSize = (mediumTextView.getTextSize()) / scale;
        largeBaseSize = (largeTextView.getTextSize()) / scale;
        subtitleBaseSize = (subtitleView.getTextSize()) / scale;
        titleBaseSize = (titleView.getTextSize()) / scale;

        // 字体缩放设置项
        fontSliderBar.setTickCount(6);
        // Dimensions are converted from dp to pixels before they are passed to the slider.
        fontSliderBar.setTickHeight(DimensionUtil.dpToPx(this, 15));
        fontSliderBar.setBarColor(Color.GRAY);
        fontSliderBar.setTextColor(Color.BLACK);
        fontSliderBar.setTextPadding(DimensionUtil.dpToPx(this,10));
        fontSliderBar.setTextSize(DimensionUtil.dpToPx(this,14));
        fontSliderBar.setThumbRadius(DimensionUtil.dpToPx(this,10));
        fontSliderBar.setThumbColorNormal(Color.GRAY);
        fontSliderBar.setThumbColorPressed(Color.GRAY);
        fontSliderBar.setOnSliderBarChangeListener(new FontSliderBar.OnSliderBarChangeListener() {
            @Override
            public void onIndexChanged(FontSliderBar FontSliderBar, int who) {
                // Indexes above 5 are ignored. Here the scale is 1 + 0.1 * (who - 1), so index 3
                // gives 1.2 and a 20 px base becomes 24 px. The local variable shadows the field,
                // which keeps the stored scale.
                if (who <= 5) {
                    float scale = 1 + 0.1f * (who - 1);
                    applyTextSizes(scale);
                }
            }
        });
        // The thumb starts at the stored index with animation off, and apply is called after all
        // the setters above.
        fontSliderBar.setThumbIndex(sizeIndex);
        fontSliderBar.withAnimation(false);
        fontSliderBar.apply();


        // Taps on the subtitle and on the back view both end in confirmExit, through the
        // aspect-wrapped listeners.
        subtitleView.setOnClickListener(new ConfirmClickListener(this));
        this.findViewById(R.id.back_view).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the activity is not closed by the default
        // handling. confirmExit decides whether to finish or to ask first.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
               return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    public final void confirmExit() {

        // An unchanged slider finishes the screen at once. A changed one asks before restarting,
        // and cancel leaves the screen open with the slider where it is.
        if (fontSliderBar.getCurrentIndex() != sizeIndex )
            EasyAlertDialogHelper.createOkCancelDiolag(TextSizeShowActivity.this, "提示", "切换字体大小后需要重启应用", "确定", "取消", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doOkAction() {
                    // The index is saved before the restart, so the restarted app reads the new
                    // setting.
                    refresh();
                    AppRestarter.restartApp(true);
                }

                @Override
                public void doCancelAction() {

                }
            }).show();
        else finish();

    }


    public final void applyTextSizes(float scale) {
        // TextView.setTextSize(float) takes sp, so each scaled pixel size is converted to sp
        // first.
        smallTextView.setTextSize(DimensionUtil.pxToSp(this, smallBaseSize * scale));
        mediumTextView.setTextSize(DimensionUtil.pxToSp(this,mediumBaseSize * scale));
        largeTextView.setTextSize(DimensionUtil.pxToSp(this, largeBaseSize * scale));
        subtitleView.setTextSize(DimensionUtil.pxToSp(this, subtitleBaseSize * scale));
        titleView.setTextSize(DimensionUtil.pxToSp(this, titleBaseSize * scale));
    }


    public final void refresh() {
      int lastIndex = fontSliderBar.getCurrentIndex();
        // Stores the slider's current index, which initUI reads back as sizeIndex the next time
        // the screen opens.
        CommPreferences.setTextSizeSetting(fontSliderBar.getCurrentIndex());

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
