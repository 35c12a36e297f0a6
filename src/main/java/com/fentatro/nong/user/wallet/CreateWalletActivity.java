/*
 * Walks a user through real-name verification and wallet account creation. On create it queries
 * the account, stores the result in WalletManager and, by auth state, either locks the name and ID
 * fields with server-filled values or leaves them editable. Submitting as an unverified user runs
 * a chain: check inputs, upload the front then the back ID photo, request a verification token,
 * then create the account from the phone number. The activity's own onSuccess receives both
 * uploads and tells them apart by response code. A verified user goes straight to account
 * creation, and the progress dialog is carried across these steps until a failure or completion
 * dismisses it.
 */
package com.fentatro.nong.user.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.WalletInfo;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import app.net.ImageLoader;
import app.net.ImageRequestBuilder;
import app.net.WalletManager;

public class CreateWalletActivity extends UI implements HttpInterface, View.OnClickListener {
    private EditText nameEdit, idCardEdit, phoneEdit;
    private ImageView frontImage, backImage;
    /**
     * Local photo files picked for each side; checkInputs requires both to exist on disk before
     * anything is uploaded.
     */
    private File frontFile, backFile;
    private Spinner certTypeSpinner;
    private Button submitButton;
    /**
     * Ids returned by the two uploads, set in onSuccess and sent by verifyRealName as the image
     * fields; the back id is stored just before that call, so both are filled by then.
     */
    private String frontImageId, backImageId;
    /**
     * Picks the submit path in onClick; only refreshAccountState sets it, after the account query
     * answers.
     */
    private boolean verified = false;

    /**
     * Returns its result to the caller's onActivityResult; context must be an Activity, since the
     * cast throws otherwise.
     */
    public static void startForResult(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, CreateWalletActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CreateWalletActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already on the task and drops the screens
        // above it, rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wallet);
        setToolbarTitle("实名开户");


        frontImage = (ImageView) findViewById(R.id.front_img);
        backImage = (ImageView) findViewById(R.id.back_img);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        idCardEdit = (EditText) findViewById(R.id.id_card_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        certTypeSpinner = (Spinner) findViewById(R.id.cert_spinner);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        frontImage.setOnClickListener(this);
        backImage.setOnClickListener(this);

        certTypeSpinner.setSelection(0);

        // Runs last so the views bound above exist when the query's callback enables, disables and
        // fills them.
        loadAccountInfo();
    }

    /**
     * Builds fresh toolbar options on each call, which lets refreshAccountState retitle the screen
     * once the query returns.
     */
    private void setToolbarTitle(String s) {
        ToolBarOptions toolBarOptions = new NimToolBarOptions();
        toolBarOptions.titleString = s;
        setToolBar(R.id.toolbar, toolBarOptions);
    }


    private void refreshAccountState() {
        WalletInfo2 walletInfo2 = WalletManager.getWalletInfo2();
        // Only auth state 2 counts as verified; a null stored record or any other state keeps the
        // form editable for the full upload-and-verify flow.
        if (walletInfo2 != null && walletInfo2.getAuthState() == 2) {
            verified = true;
            setToolbarTitle("钱包开户");
            // The fields are disabled inside the callback, so they stay editable until the server
            // answers.
            prefillRealName();
        } else {
            verified = false;
            setToolbarTitle("实名认证");
            nameEdit.setEnabled(true);
            idCardEdit.setEnabled(true);
        }
    }

    private void prefillRealName() {
        // The callback is this anonymous listener, so the 100001 code passed here does not reach
        // the activity's own onSuccess switch used for photo uploads.
        HttpClient.payRealName(new HttpInterface() {
            @Override
            public void onSuccess(final int responseCode, final BaseResponseData result) {
                // Each value is copied only when its key is present and non-empty, so blank server
                // fields leave the form as it was; the photo URLs only load into the image views,
                // and frontFile and backFile stay unset.
                JSONObject object = (JSONObject) JSON.toJSON(result.getData());

                idCardEdit.setEnabled(false);
                nameEdit.setEnabled(false);

                if (object.containsKey("certName") && !TextUtils.isEmpty(object.getString("certName"))) {
                    nameEdit.setText(object.getString("certName"));
                }

                if (object.containsKey("certNo") && !TextUtils.isEmpty(object.getString("certNo"))) {
                    idCardEdit.setText(object.getString("certNo"));
                }

                if (object.containsKey("certFrontImgUrl") && !TextUtils.isEmpty(object.getString("certFrontImgUrl"))) {
                    ImageRequestBuilder<Bitmap> requestBuilder = ImageLoader.with(mContext).asBitmap();
                    requestBuilder.load(object.getString("certFrontImgUrl"));
                    requestBuilder.into(frontImage);
                }

                if (object.containsKey("certBackImgUrl") && !TextUtils.isEmpty(object.getString("certBackImgUrl"))) {
                    ImageRequestBuilder<Bitmap> requestBuilder = ImageLoader.with(mContext).asBitmap();
                    requestBuilder.load(object.getString("certBackImgUrl"));
                    requestBuilder.into(backImage);
                }

            }

            @Override
            public void onFailure(final int responseCode, final String errorMsg) {
            }

            @Override
            public void onComplete() {
            }
        }, 100001);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // type 1 is the front of the ID card, type 2 the back
    private void onImagePicked(Intent data, int type) {
        // Returns without changes when the picker gives no data or an empty list, keeping any
        // earlier choice.
        if (data == null) {
            return;
        }

        ArrayList<GLImage> images =
                (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null || images.isEmpty()) {
            return;
        }

        // Only the first picked image is used.
        GLImage image = images.get(0);

        if (type == 1) {
            // The file is kept for the existence check and upload; the view shows it from a file
            // URI.
            frontFile = new File(image.getPath());
            ImageRequestBuilder<Bitmap> requestBuilder = ImageLoader.with(this).asBitmap();
            requestBuilder.load(Uri.fromFile(new File(frontFile.getAbsolutePath())));
            requestBuilder.into(frontImage);
        }

        if (type == 2) {
            backFile = new File(image.getPath());
            ImageRequestBuilder<Bitmap> requestBuilder = ImageLoader.with(this).asBitmap();
            requestBuilder.load(Uri.fromFile(new File(backFile.getAbsolutePath())));
            requestBuilder.into(backImage);
        }

    }

    private void createAccount() {
        DialogMaker.showProgressDialog(mContext, "钱包开户");
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Only the phone number is sent; the name and ID reach the server earlier through
        // verifyRealName, or are already on record for a verified user. The phone is not checked
        // locally, so an empty value goes to the server as is.
        baseRequestBean.addParams("mobile", phoneEdit.getText().toString().trim());
        HttpClient.payCreateAccount(JSON.toJSONString(baseRequestBean.getBody()), new HttpInterface() {
            @Override
            public void onSuccess(int responseCode, BaseResponseData result) {
                System.out.println("Wallet payCreateAccount onSuccess : " + JSON.toJSONString(result));
                JSONObject object = JSON.parseObject(JSON.toJSONString(result.getData()));
                if (object != null && object.containsKey("flag")) {
                    // A flag other than true leaves the screen open with no message; the dialog is
                    // left to onComplete.
                    if (object.getBoolean("flag")) {
                        ToastHelper.showToast(mContext, "钱包开户成功");
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMsg) {
                DialogMaker.dismissProgressDialog();
                System.out.println("Wallet payCreateAccount onFailure : " + errorMsg);
                String errorText = errorMsg;
                // One server message is swapped for a hint that the phone must be registered to
                // the same ID holder; every other message is shown as received.
                if (errorMsg.equals("运营商认证失败")) {
                    errorText = "必须输入该身份证实名的手机号";
                }
                ToastHelper.showToast(mContext, errorText);
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }
        }, 1);
    }

    private void loadAccountInfo() {
        DialogMaker.showProgressDialog(mContext, "查询用户信息");
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onSuccess(final int responseCode, final BaseResponseData result) {
                System.out.println("Wallet payQueryAccount onSuccess : " + JSON.toJSONString(result));
                // The data is round-tripped through a JSON string to map it onto WalletInfo2, and
                // the stored copy is what refreshAccountState reads next.
                WalletInfo2 walletInfo2 = JSON.parseObject(JSON.toJSONString(result.getData()), WalletInfo2.class);
                WalletManager.setWalletInfo2(walletInfo2);
                refreshAccountState();
            }

            @Override
            public void onFailure(int responseCode, String errorMsg) {
                System.out.println("Wallet payQueryAccount onFailure : " + errorMsg);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }
        }, 1);
    }

    /**
     * Called only after both uploads succeed, with the trimmed name and ID fields; the dialog
     * shown by the back-upload step stays up through this request.
     */
    private void verifyRealName(String name, String idCard) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        //实名校验的令牌 创建平台个人账户.
        baseRequestBean.addParams("certificateName", name);
        baseRequestBean.addParams("certificateNumber", idCard);
        baseRequestBean.addParams("certificateFrontImgUrl", frontImageId);
        baseRequestBean.addParams("certificateBackImgUrl", backImageId);
        baseRequestBean.addParams("service", "");
        baseRequestBean.addParams("sign", "");
        baseRequestBean.addParams("timestamp", System.currentTimeMillis());
        Log.d("CreateWalletActivity", "payRealNameVerifyToken: " + baseRequestBean.toString());
        HttpClient.payRealNameVerifyToken(JSON.toJSONString(baseRequestBean.getBody()), new HttpInterface() {
            @Override
            public void onSuccess(int responseCode, BaseResponseData result) {
                System.out.println("Wallet payRealNameVerifyToken onSuccess : " + JSON.toJSONString(result));
                JSONObject object = JSON.parseObject(JSON.toJSONString(result.getData()));
                // Only flag true continues to account creation, whose dialog stays up; anything
                // else ends the flow with a toast.
                if (object.containsKey("flag") && object.getBoolean("flag")) {
                    createAccount();
                } else {
                    DialogMaker.dismissProgressDialog();
                    ToastHelper.showToast(mContext, "实名认证请求失败");
                }
            }

            @Override
            public void onFailure(int responseCode, String errorMsg) {
                DialogMaker.dismissProgressDialog();
                System.out.println("Wallet payRealNameVerifyToken onFailure : " + errorMsg);
                ToastHelper.showToast(mContext, errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, 1);
    }


    @Override
    public void onSuccess(final int responseCode, final BaseResponseData result) {
        // Dismisses first for every code; the upload branches then show a fresh dialog only when
        // their step succeeded, so a false flag ends with a toast and no dialog.
        DialogMaker.dismissProgressDialog();
        JSONObject object = null;
        switch (responseCode) {
            case 10079:
                ToastHelper.showToast(this, "操作成功");
                HttpClient.getWalletInfo(new HttpInterface() {
                    @Override
                    public void onSuccess(int responseCode, BaseResponseData result) {
                        WalletInfo walletInfo = ((JSONObject) JSON.toJSON(result.getData())).toJavaObject(WalletInfo.class);
                        WalletManager.setWalletInfo(walletInfo);
                        finish();
                    }

                    @Override
                    public void onFailure(int responseCode, String errorMsg) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }, 10004);
                break;
            // Both uploads land here, told apart by the code given in uploadImage: 100001 (front)
            // stores its id and starts the back upload, and 100002 (back) stores its id and starts
            // verification. For example, submit leads to 100001, then uploadImage(2), then 100002,
            // then verifyRealName, then createAccount.
            case 100001:
            case 100002:
                object = (JSONObject) JSON.toJSON(result.getData());
                if (!object.getBoolean("flag")) {
                    ToastHelper.showToast(this, "上传失败");
                    return;
                }
                DialogMaker.showProgressDialog(this, "提交中");
                if (responseCode == 100001) {
                    frontImageId = object.getString("id");
                    uploadImage(2);
                } else {
                    backImageId = object.getString("id");
                    verifyRealName(nameEdit.getText().toString().trim(), idCardEdit.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onFailure(int responseCode, String errorMsg) {
        ToastHelper.showToast(this, errorMsg);
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onComplete() {
    }


    /**
     * Any index other than 1 or 2 sends nothing.
     */
    private void uploadImage(final int index) {
        if (index == 1) {
            HttpClient.commonOssUpload(frontFile, this, 100001);
        }

        if (index == 2) {
            HttpClient.commonOssUpload(backFile, this, 100002);
        }
    }

    /**
     * The dialog shown here is dismissed in onSuccess after the front upload and shown again only
     * if that upload succeeded.
     */
    private void submitForm() {
        if (!checkInputs()) {
            return;
        }
        DialogMaker.showProgressDialog(this, "提交中");

        uploadImage(1);
    }

    private boolean checkInputs() {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(this, "请输入姓名");
            return false;
        }
        // The name must be one or more characters, all in the range U+4E00 to U+9FA5: "张三" passes,
        // while "Zhang San" or "张 三" fail on the Latin letters or the inner space.
        String regex = "^[\\u4e00-\\u9fa5]+$";
        if (!Pattern.matches(regex, name)) {
            ToastHelper.showToast(this, "请输入您的真实姓名");
            return false;
        }
        // The ID number is only checked for being non-empty; its format is left to the server.
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastHelper.showToast(this, "请输入身份证号");
            return false;
        }
        // The exists() check also catches a picked file that was removed from disk after it was
        // selected.
        if (frontFile == null || !frontFile.exists()) {
            ToastHelper.showToast(this, "请选择身份证正面照");
            return false;
        }
        if (backFile == null || !backFile.exists()) {
            ToastHelper.showToast(this, "请选择身份证反面照");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes must match those used in onClick, 10001 for the front and 10002 for the
        // back; a cancelled picker returns another result code and is ignored.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            onImagePicked(data, 1);
        }

        if (resultCode == RESULT_OK && requestCode == 10002) {
            onImagePicked(data, 2);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_submit:
                // an already verified user only needs the wallet account
                if(!verified)
                    submitForm();
                else
                    createAccount();
                break;
            case R.id.back_img:
                ImagePickerLauncher.pickImage(this, 10002, R.string.pick_id_back, false);
                break;
            case R.id.front_img:
                ImagePickerLauncher.pickImage(this, 10001, R.string.pick_id_front, false);
                break;
        }
    }
}
