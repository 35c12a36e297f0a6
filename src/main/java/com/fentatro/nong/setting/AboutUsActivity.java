/*
 * Shows an about screen with the app version, a contact email fetched from the server and a row
 * that checks for a newer build. onCreate sets the toolbar and then runs initUI, which finds the
 * views, starts the email request and attaches a CheckUpdateClickListener that calls back into
 * checkForUpdate. A newer version on the server opens an UpdateDialog. As a
 * DownloadUtil.OnDownloadListener, the activity hands a finished download's path to installApk,
 * which opens the system package installer.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.AboutUsBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.VersionBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.DownloadUtil;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;

import java.io.File;

import app.net.AppVersionUtil;
import app.net.UpdateDialog;

/**
 * The view fields are filled only by initUI, so they must not be read before onCreate has run.
 */
public class AboutUsActivity extends UI implements DownloadUtil.OnDownloadListener {
    public TextView versionText,phoneText,emailText,infoText;
    public RelativeLayout updateLayout;
    public View debugView;
    public UpdateDialog updateDialog;

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing instance to the front and gives it the
     * intent, rather than stacking a second copy.
     */
    public static void start(Context context){
        final Intent intent = new Intent(context, AboutUsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "关于我们";
        setToolBar(R.id.toolbar, options);
        initUI();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a progress dialog, then asks the server for the latest version. The dialog is closed
     * in onComplete and also in onFailure, so a failure both shows the server message and clears
     * the spinner.
     */
    public final void checkForUpdate(){ // 前端app检查更新
        DialogMaker.showProgressDialog(AboutUsActivity.this,"检测中...");
        HttpClient.getLastVersion(new HttpInterface() {
            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) { //失败回调
                ToastHelper.showToast(AboutUsActivity.this,msg);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onSuccess(int code, BaseResponseData data) { //成功回调
                // A reply that arrives after the screen has closed shows nothing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Turns the untyped payload into a JSON string and back so that fastjson can bind
                // it to VersionBean.
                VersionBean bean = JSON.parseObject(JSON.toJSONString(data.getData()), VersionBean.class);
                // Only a version code strictly above 4004 offers an update: 4005 opens the dialog,
                // while 4004 or lower shows the up-to-date toast.
                if (bean.getVersionCode()> 4004){
                    updateDialog = new UpdateDialog(AboutUsActivity.this,R.style.UpdateDialog);
                    updateDialog.setActivity(AboutUsActivity.this);
                    String updateUrl=bean.getDownloadUrl();
                    if(!bean.getDownloadUrl().startsWith("http://") && !bean.getDownloadUrl().startsWith("https://")) updateUrl="https://"+bean.getDownloadUrl();
                    // The third argument is true exactly when isForce is 0.
                    updateDialog.setUpdateInfo(updateUrl,bean.getVersionName(),bean.getIsForce() == 0,bean.getUpdateContent());
                    updateDialog.show();
                }else{
                    ToastHelper.showToast(AboutUsActivity.this,"已是最新版本");
                }
            }
        },1);
    }

    public final void initUI(){
        versionText = findView(R.id.tv_version);
        phoneText = findView(R.id.tv_phone);
        emailText = findView(R.id.tv_email);
        infoText = findView(R.id.tv_advertise);
        updateLayout = findView(com.netease.nim.uikit.R.id.layout_3);
        debugView = findView(R.id.debugUrl);
        phoneText.setText("400-0123-4567");
        versionText.setText("v"+AppVersionUtil.getVersionName(this));
        // Both onComplete and onFailure are empty, so if the request fails the email row keeps
        // whatever the layout shows.
        HttpClient.aboutUs(new HttpInterface() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, BaseResponseData data) {
                AboutUsBean bean = JSON.parseObject(JSON.toJSONString(data.getData()), AboutUsBean.class);
                emailText.setText(bean.getEmail());
            }
        },1);
        updateLayout.setOnClickListener(new CheckUpdateClickListener(this));
        // Returning false leaves the long press unconsumed, so a normal click can still follow
        // when the finger is released.
        debugView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToastHelper.showToast(AboutUsActivity.this, "https://api.example/");
                return false;
            }
        });

    }
    @Override
    public void onDownloadSuccess(String filePath) {
        installApk(AboutUsActivity.this,filePath);
    }

    @Override
    public void onDownloading(long total, long residue) {

    }

    @Override
    public void onDownloadFailed() {
        ToastHelper.showToast(AboutUsActivity.this,"下载失败，请稍后重试");
    }

    /**
     * Returns without doing anything if the context is null or the path is empty. From Android N
     * on, file URIs cannot be handed to other apps, so the path is wrapped in a content URI from
     * FileProvider. Its authority string must match a provider declared for the app, and the read
     * grant lets the installer open the file. Older versions pass a plain file URI instead.
     * NEW_TASK is set because the context need not be an activity.
     */
    public void installApk(Context context, String apkPath) {

        if(context==null||TextUtils.isEmpty(apkPath)){
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(context,"com.fentatro.nong.fileprovider", new File(apkPath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
