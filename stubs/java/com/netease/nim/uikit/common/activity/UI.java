/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.netease.nim.uikit.common.fragment.TFragment;

public abstract class UI extends AppCompatActivity {

    public Context mContext;
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /** Makes the toolbar of this id the action bar, with the options' title, colours and back arrow. */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        Toolbar toolbar = findViewById(toolBarId);
        if (toolbar == null) {
            return;
        }
        if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        }
        if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        }
        if (options.titleColor != 0) {
            toolbar.setTitleTextColor(options.titleColor);
        }
        if (options.backgrounpColor != 0) {
            toolbar.setBackgroundColor(options.backgrounpColor);
        }
        // logoId is ignored in this stub, while the kit sets it as the toolbar logo.
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate && displayHomeAsUpEnabled()) {
            if (options.navigateId != 0) {
                toolbar.setNavigationIcon(options.navigateId);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationOnClickListener(v -> onNavigateUpClicked());
        }
    }

    public void setTitle(String title) {
        super.setTitle(title);
    }

    protected boolean displayHomeAsUpEnabled() {
        return true;
    }

    public void onNavigateUpClicked() {
        onBackPressed();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /** Puts the fragment into its container, in place of what was there. */
    public TFragment addFragment(TFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(fragment.getContainerId(), fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
        return fragment;
    }

    public void showKeyboard(boolean isShow) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm == null || focus == null) {
            return;
        }
        if (isShow) {
            imm.showSoftInput(focus, 0);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public boolean isDestroyedCompatible() {
        return destroyed || isFinishing();
    }
}
