/*
 * Builds the user's profile page, sends each tap on a menu row or grid item to the matching
 * screen, and refetches user and wallet data on every resume. onActivityCreated looks up the views
 * and registers this fragment as their click listener. onClick dispatches by view id and gates the
 * wallet, real-name, withdraw and deposit entries on the wallet info held in WalletManager.
 * onResume calls loadUserInfo, which starts a wallet account query and a user info request
 * together. The user reply is stored in WalletManager and ApiPreferences, and updateProfileViews
 * then copies it into the name, number and avatar views.
 */
package com.fentatro.nong.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.UserBean;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.login.HtmlUrlActivity;
import com.fentatro.nong.login.WebActivity;
import com.fentatro.nong.setting.NotificationSettingActivity;
import com.fentatro.nong.setting.PrivacySettingActivity;
import com.fentatro.nong.setting.SendFeedbackActivity;
import com.fentatro.nong.setting.SettingMain2Activity;
import com.fentatro.nong.shopping.OrderListActivity;
import com.fentatro.nong.shopping.ReceiveAddressActivity;
import com.fentatro.nong.user.wallet.CreateWalletActivity;
import com.fentatro.nong.user.wallet.MyWalletActivity;
import com.fentatro.nong.user.wallet.RealNameInfoActivity;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import app.net.WalletManager;

/**
 * 我的
 */
public class MineFragment extends TFragment implements View.OnClickListener {

    public HeadImageView avatar; //头像
    public TextView nameText;// 用户名
    public TextView chatNumberText;// 聊商号
    public ImageView settingsIcon;// 设置入口
    public LinearLayout walletLayout;// 我的钱包入口
    /**
     * Opens PrivacySettingActivity when tapped, which is the same target as menuItem3.
     */
    public LinearLayout serviceLayout;
    public LinearLayout realNameLayout;// 实名认证入口
    public LinearLayout notificationLayout;// 消息通知入口
    public LinearLayout feedbackLayout;// 意见反馈入口
    public LinearLayout settingsLayout;// 设置入口
    public LinearLayout agreementLayout;// 用户协议与隐私政策
    public LinearLayout collectLayout;// 我的收藏夹
    public LinearLayout addressLayout;// 地址管理
    public LinearLayout withdrawLayout;// 提现账户
    public LinearLayout depositLayout;// 充值账户
    public RelativeLayout orderLayout;// 全部订单
    public LinearLayout listContainer;// 订单菜单
    /**
     * The nine grid entries layout_1 to layout_9. Each target is chosen by id in onClick, and most
     * of them repeat a target of the list rows above.
     */
    public ConstraintLayout menuItem1;
    public ConstraintLayout menuItem2;
    public ConstraintLayout menuItem3;
    public ConstraintLayout menuItem4;
    public ConstraintLayout menuItem5;
    public ConstraintLayout menuItem6;
    public ConstraintLayout menuItem7;
    public ConstraintLayout menuItem8;
    public ConstraintLayout menuItem9;
    /**
     * Header row. Tapping it opens MyInfoActivity for the account returned by
     * DemoCache.getAccount().
     */
    public RelativeLayout userInfoLayout;

    /**
     * Inflates fragment_mine with attachToRoot false, because the fragment framework adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Views are bound here through getView(), so this runs only after onCreateView has returned a
     * view. Any id missing from fragment_mine gives null, and the setOnClickListener call on it
     * below throws.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        avatar = (HeadImageView) getView().findViewById(R.id.user_photo);
        nameText = (TextView) getView().findViewById(R.id.user_name);
        chatNumberText = (TextView) getView().findViewById(R.id.lsb_number);

        settingsIcon = (ImageView) getView().findViewById(R.id.settings_icon);
        walletLayout = (LinearLayout) getView().findViewById(R.id.layout_my_wallet);
        serviceLayout = (LinearLayout) getView().findViewById(R.id.layout_my_service);
        realNameLayout = (LinearLayout) getView().findViewById(R.id.layout_real_name);
        notificationLayout = (LinearLayout) getView().findViewById(R.id.layout_message_notification);
        feedbackLayout = (LinearLayout) getView().findViewById(R.id.layout_feedback);
        settingsLayout = (LinearLayout) getView().findViewById(R.id.layout_settings);
        agreementLayout = (LinearLayout) getView().findViewById(R.id.layout_agreement);
        collectLayout = (LinearLayout) getView().findViewById(R.id.layout_my_collect);
        addressLayout = (LinearLayout) getView().findViewById(R.id.layout_address);
        userInfoLayout = (RelativeLayout) getView().findViewById(R.id.layout_user_info);
        withdrawLayout = (LinearLayout) getView().findViewById(R.id.layout_withdraw);
        depositLayout = (LinearLayout) getView().findViewById(R.id.layout_deposit);

        orderLayout = (RelativeLayout) getView().findViewById(R.id.layout_order);
        listContainer = (LinearLayout) getView().findViewById(R.id.list_container);
        menuItem1 = (ConstraintLayout) getView().findViewById(R.id.layout_1);
        menuItem2 = (ConstraintLayout) getView().findViewById(R.id.layout_2);
        menuItem3 = (ConstraintLayout) getView().findViewById(R.id.layout_3);
        menuItem4 = (ConstraintLayout) getView().findViewById(R.id.layout_4);
        menuItem5 = (ConstraintLayout) getView().findViewById(R.id.layout_5);
        menuItem6 = (ConstraintLayout) getView().findViewById(R.id.layout_6);
        menuItem7 = (ConstraintLayout) getView().findViewById(R.id.layout_7);
        menuItem8 = (ConstraintLayout) getView().findViewById(R.id.layout_8);
        menuItem9 = (ConstraintLayout) getView().findViewById(R.id.layout_9);

        // Only views registered here reach onClick.
        orderLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        withdrawLayout.setOnClickListener(this);
        depositLayout.setOnClickListener(this);
        menuItem1.setOnClickListener(this);
        menuItem2.setOnClickListener(this);
        menuItem3.setOnClickListener(this);
        menuItem4.setOnClickListener(this);
        menuItem5.setOnClickListener(this);
        menuItem6.setOnClickListener(this);
        menuItem7.setOnClickListener(this);
        menuItem8.setOnClickListener(this);
        menuItem9.setOnClickListener(this);

        settingsIcon.setOnClickListener(this);
        userInfoLayout.setOnClickListener(this);


        // 初始化订单菜单
        int childCount = listContainer.getChildCount();
        // Each direct child of list_container gets its own OrderListClickListener, so every row
        // there opens the same full order list whichever row is tapped. Children nested deeper are
        // not visited.
        for(int i = 0; i < childCount; i++){
            View child = listContainer.getChildAt(i);
            child.setOnClickListener(new OrderListClickListener(MineFragment.this));
        }
    }

    @DoubleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.settings_icon :// 设置
                SettingMain2Activity.start(getActivity());
                break;
            case R.id.layout_my_wallet:
                // The wallet entry checks acctState. Any value other than 1, such as 0 or 2, shows
                // a toast and opens CreateWalletActivity, and only 1 reaches MyWalletActivity.
                if(WalletManager.getWalletInfo().getAcctState()!=1){
                    ToastHelper.showToast(getActivity(),"请先实名认证");
                    CreateWalletActivity.start(getContext());
                }else {
                    MyWalletActivity.start(getContext());
                }
                break;
            case R.id.layout_my_service:
                PrivacySettingActivity.start(getActivity());
                break;
            case R.id.layout_real_name:
                // The real-name entry checks a different field and value. authState must equal 2
                // to open RealNameInfoActivity, and 0 or 1 both take the create-wallet path.
                if(WalletManager.getWalletInfo().getAuthState()!=2){
                    ToastHelper.showToast(getActivity(),"请先实名认证");
                    CreateWalletActivity.start(getContext());
                }else {
                    RealNameInfoActivity.start(getContext());
                }
                break;
            case R.id.layout_message_notification:
                NotificationSettingActivity.start(getActivity());
                break;
            case R.id.layout_feedback:
                SendFeedbackActivity.start(getActivity());
                break;
            case R.id.layout_settings:
                SettingMain2Activity.start(getActivity());
                break;
            case R.id.layout_user_info:// 我的用户信息
                MyInfoActivity.start(getActivity(), DemoCache.getAccount());
                break;
            case R.id.layout_agreement:// 用户协议与隐私政策
                HtmlUrlActivity.start(getActivity(), "用户协议与隐私政策", "https://agreement.example/userAgent.html");
                break;
            case R.id.layout_third_party_info_sharing_list:
                if(WalletManager.getWalletInfo().getAcctState()!=1){
                    ToastHelper.showToast(getActivity(),"请先实名认证");
                    CreateWalletActivity.start(getContext());
                }else {
                    MyWalletActivity.start(getContext());
                }
                break;

            case R.id.layout_my_publish:// 我的发布
                MyPublishListActivity.start(getContext());
                break;
            case R.id.layout_my_collect:// 我的收藏夹
                MyCollectActivity.start(getActivity());
                break;
            case R.id.layout_address:// 地址管理
                ReceiveAddressActivity.start(getContext());
                break;
            case R.id.layout_withdraw:// 提现账户
                // Withdraw and deposit use the same authState == 2 gate as real name, but they
                // redirect to CreateWalletActivity without showing a toast first.
                if(WalletManager.getWalletInfo().getAuthState()!=2){
                    CreateWalletActivity.start(getContext());
                }else {
                    // The only difference from the deposit case is the string passed to
                    // RevRpActivity: DECREASE here and INCREASE there.
                    RevRpActivity.start(getActivity(), "DECREASE");
                }
                break;
            case R.id.layout_deposit:// 充值账户
                if(WalletManager.getWalletInfo().getAuthState()!=2){
                    CreateWalletActivity.start(getContext());
                }else {
                    RevRpActivity.start(getActivity(), "INCREASE");
                }
                break;

            case R.id.layout_order:// 全部订单
                OrderListActivity.start(getContext());
                break;

            // The grid repeats the list rows' targets. layout_1 uses the wallet acctState check,
            // layout_2 the real-name authState check, and layout_3 to layout_7 the service,
            // agreement, notification, feedback and order list screens.
            case R.id.layout_1:
                if(WalletManager.getWalletInfo().getAcctState()!=1){
                    ToastHelper.showToast(getActivity(),"请先实名认证");
                    CreateWalletActivity.start(getContext());
                }else {
                    MyWalletActivity.start(getContext());
                }
                break;
            case R.id.layout_2:
                if(WalletManager.getWalletInfo().getAuthState()!=2){
                    ToastHelper.showToast(getActivity(),"请先实名认证");
                    CreateWalletActivity.start(getContext());
                }else {
                    RealNameInfoActivity.start(getContext());
                }
                break;
            case R.id.layout_3:
                PrivacySettingActivity.start(getActivity());
                break;
            case R.id.layout_4:
                HtmlUrlActivity.start(getActivity(), "用户协议与隐私政策", "https://agreement.example/userAgent.html");
                break;
            case R.id.layout_5:
                NotificationSettingActivity.start(getActivity());
                break;
            case R.id.layout_6:
                SendFeedbackActivity.start(getActivity());
                break;
            case R.id.layout_7:
                OrderListActivity.start(getContext());
                break;
            case R.id.layout_8:
                // layout_8 is the only entry that opens WebActivity rather than HtmlUrlActivity.
                WebActivity.start(getActivity(), "商家入住", "https://merchant.example/#/");
                break;
            case R.id.layout_9:
                ReceiveAddressActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means changes made on screens opened from here show up when
        // the user returns. Each resume also shows the progress dialog from queryWalletAccount.
        loadUserInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Shows a progress dialog, then requests the pay account. The dialog is dismissed in both
     * onComplete and onFailure.
     */
    public final void queryWalletAccount(){ // 查询钱包账户信息
        DialogMaker.showProgressDialog(getActivity(), "");
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // A failure is only logged, and the wallet info already in WalletManager is left
                // as it was.
                System.out.println("Wallet payQueryAccount onFailure : "+msg);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, BaseResponseData baseResponseData) {
                System.out.println("Wallet payQueryAccount onSuccess : "+JSON.toJSONString(baseResponseData));
                // The response data is serialized back to JSON text and reparsed as WalletInfo2,
                // which turns whatever generic object getData returns into the typed bean. The
                // result replaces the wallet info that onClick reads.
                WalletInfo2 walletInfo = JSON.parseObject(JSON.toJSONString(baseResponseData.getData()), WalletInfo2.class);
                WalletManager.setWalletInfo(walletInfo);
            }
        },1);
    }
    
    /**
     * Starts the wallet query and the user info request one after the other without waiting for
     * either, so their callbacks can arrive in any order.
     */
    public final void loadUserInfo() {
        queryWalletAccount();//查询钱包实名账户
         HttpClient.getUserInfo(new HttpInterface() {
             @Override
             public void onFailure(int i, String s) {
                 // On failure the message from the callback is shown as a toast. Cached user info
                 // and the views keep their previous content.
                 ToastHelper.showToast(MineFragment.this.getContext(),s);
             }

             @Override
             public void onSuccess(int i, BaseResponseData baseResponseData) {
                 // JSON.toJSON turns the data into a fastjson structure, and toJavaObject then
                 // maps it to UserBean. The cast requires the data to convert to a JSON object,
                 // since an array would throw ClassCastException here.
                 JSONObject jsonObject = (JSONObject) JSON.toJSON(baseResponseData.getData());
                 UserBean userBean = jsonObject.toJavaObject(UserBean.class);
                 WalletManager.setUserInfo(userBean);
                 // An empty or null walletId is recorded as 未开户, and any other value as 已开户.
                 WalletManager.setAccountState(TextUtils.isEmpty(userBean.getWalletId())?"未开户":"已开户");
                 // userId is saved as its string form by concatenating it with an empty string.
                 ApiPreferences.saveUserId(userBean.getUserId()+"");
                 ApiPreferences.saveThemeId(userBean.getThemeId());
                 // Runs after WalletManager holds the new bean, because updateProfileViews reads
                 // the bean from WalletManager and not from this callback.
                 refreshProfile(MineFragment.this);
             }

             @Override
             public void onComplete() {

             }
         },10004);
    }

    /**
     * Static entry point that forwards to updateProfileViews on the given fragment. A null
     * argument throws.
     */
    public static void refreshProfile(MineFragment mineFragment){
        mineFragment.updateProfileViews();
    }

    /**
     * Reads the cached UserBean. A null bean leaves the old texts in place. The nameText check
     * skips the update before onActivityCreated has bound the views, and chatNumberText and avatar
     * are expected to be bound along with it.
     */
    public final void updateProfileViews(){
        UserBean userBean = WalletManager.getUserInfo();
        if(userBean!=null && nameText!=null){
            nameText.setText(userBean.getUsername());
            // The unique id is shown after the 聊商号 label, so id 12345 displays as 聊商号：12345.
            chatNumberText.setText("聊商号："+userBean.getUniqueId());
            avatar.loadImgForUrl(userBean.getHeadImage());
        }
    }

}
