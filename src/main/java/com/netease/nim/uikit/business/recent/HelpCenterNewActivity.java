/*
 * Help center screen that requests entries from the server, lists them, and lets the user expand
 * entries and copy links. onCreate wires the views and adapter before loadMessages shows a
 * progress dialog and sends the request. onSuccess turns the response into ContentBean objects in
 * datas, which the adapter shares by reference, and refresh redraws the list. Row taps toggle an
 * entry's selected flag, which the adapter uses to show or hide its content; content taps copy
 * text holding a web link to the clipboard.
 */
package com.netease.nim.uikit.business.recent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.ContentBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.HelpCenterAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */
public class HelpCenterNewActivity extends UI implements HttpInterface, HelpCenterAdapter.Listener {
    public RecyclerView recyclerView;
    public View emptyBg;
    public TextView tv_service_1, tv_service_2;
    public ImageView iv_back;

    public List<ContentBean> datas = new ArrayList<>();

    public HelpCenterAdapter helpCenterAdapter;

    public static final String TAG = "SystemMessageActivity2";

    /**
     * 启动帮助中心页
     */
    public static void start(Context context) {
        // Defaults to no extras and to clearing pages above an existing instance.
        start(context, null, true);
    }

    /**
     * 启动帮助中心页
     *
     * @param checkIfExist 是否清除栈中位于该Activity之上的页面
     */
    public static void start(Context context, Intent extras, boolean checkIfExist) {
        Intent intent = new Intent();
        intent.setClass(context, HelpCenterNewActivity.class);
        // SINGLE_TOP reuses this activity when it is already on top instead of stacking a second
        // copy; CLEAR_TOP also pops any pages above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (checkIfExist) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center2);
        // The adapter and views must exist before the load, since the response handler calls
        // refresh, which uses the adapter and emptyBg.
        initAdapter();
        loadMessages();
    }

    private void initAdapter() {
        helpCenterAdapter = new HelpCenterAdapter(this);
        helpCenterAdapter.setListener(this);

        recyclerView = findView(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(helpCenterAdapter);

        emptyBg = findView(R.id.emptyBg);
        tv_service_1 = findView(R.id.tv_service_1);
        tv_service_2 = findView(R.id.tv_service_2);
        iv_back = findView(R.id.iv_back);
        tv_service_1.setOnClickListener(new ServiceOneClickListener(this));
        tv_service_2.setOnClickListener(new ServiceTwoClickListener(this));
        iv_back.setOnClickListener(new BackClickListener(this));
    }

    private void refresh() {
        helpCenterAdapter.setHelpBeans(new ArrayList<>());
        helpCenterAdapter.setHelpBeans(datas);
        helpCenterAdapter.notifyDataSetChanged();
        // The placeholder shows only when there are no entries, e.g. after an empty or null
        // response.
        emptyBg.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadMessages() {
        DialogMaker.showProgressDialog(mContext, "加载中...");
        // The request code 100001 comes back as type, and onSuccess acts only on this code.
        HttpClient.getHelpCenter(this, 100001);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(ContentBean contentBean) {
        // Flipping selected on the shared bean and redrawing expands a collapsed entry or
        // collapses an open one.
        contentBean.setSelected(!contentBean.isSelected());
        refresh();
    }

    @Override
    public void onSuccess(int type, BaseResponseData responseData) {
        if (type == 100001) {
            // Serializing the untyped data back to JSON and parsing it yields a typed ContentBean
            // list; a null result leaves datas empty.
            List<ContentBean> beans = JSON.parseArray(JSON.toJSONString(responseData.getData()), ContentBean.class);
            datas.clear();
            if (beans != null) {
                datas.addAll(beans);
            }
            refresh();
        }
    }

    @Override
    public void onFailure(int type, String msg) {
        // The dialog opened by loadMessages is dismissed here and in onComplete, and the server's
        // message is shown as a toast.
        DialogMaker.dismissProgressDialog();
        ToastHelper.showToast(this, msg);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onContentClick(ContentBean contentBean) {
        // Only content containing an http or https address is copied; taps on other text do
        // nothing.
        if (contentBean.getContent().contains("http://") ||
                contentBean.getContent().contains("https://")) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", contentBean.getContent());
            cm.setPrimaryClip(mClipData);
            ToastHelper.showToast(this, "链接已复制");
        }
    }
}
