/*
 * Shows the user's bank cards and, when opened through startChooseCard, returns the tapped card to
 * the caller. Cards load into cardList, which is handed to the adapter, on create, on each resume
 * and after an unbind. All network replies come back through this activity's onSuccess and are
 * told apart by response code. A long press asks for confirmation, then unbinds the card by id and
 * reloads the list.
 */
package com.fentatro.nong.user.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenretix.sdk.wepay.interfaces.WalletPay;
import com.fentatro.apilibrary.bean.BankCardBean;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.BankCardAdapter;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.ConfirmDialog;

public class MyBankCardListActivity extends UI implements HttpInterface, BankCardAdapter.BankCardActionListener {

    /**
     * After each successful load it ends with one blank entry, added after the parsed cards.
     */
    private List<BankCardBean> cardList = new ArrayList<>();
    private RecyclerView recyclerView;
    private BankCardAdapter adapter;
    /**
     * Read from the IS_CHOSE_CARD extra and false by default, so start() opens a plain list where
     * a tap only shows the bank name.
     */
    private boolean chooseCardMode = false;

    /**
     * Context must be an Activity, since the cast throws otherwise; the chosen card returns to its
     * onActivityResult under RESULT_DATA.
     */
    public static void startChooseCard(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("IS_CHOSE_CARD", true);
        intent.setClass(context, MyBankCardListActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyBankCardListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bankcard);
        ToolBarOptions toolBarOptions = new NimToolBarOptions();
        toolBarOptions.titleString = "我的银行卡";
        setToolBar(R.id.toolbar, toolBarOptions);
        chooseCardMode = getIntent().getBooleanExtra("IS_CHOSE_CARD", false);

        initAdapter();
        loadData();
    }

    private void initAdapter() {
        adapter = new BankCardAdapter(this);
        adapter.setListener(this);
        adapter.setBankCards(cardList);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(int responseCode, BaseResponseData result) {
        switch (responseCode) {
            case 10083:
                // Clearing before parsing keeps repeated loads, such as onCreate followed by
                // onResume, from stacking duplicate cards.
                cardList.clear();
                JSONObject object = JSON.parseObject(JSON.toJSONString(result.getData()));
                // No data, a missing list key or a null parse still ends with the trailing empty
                // entry added below.
                if (object != null && object.containsKey("list")) {
                    List<BankCardBean> temp = JSON.parseArray(object.getJSONArray("list").toJSONString(), BankCardBean.class);
                    if (temp != null) {
                        cardList.addAll(temp);
                    }
                }
                // empty entry at the end of the list
                BankCardBean bankCardBean = new BankCardBean();
                cardList.add(bankCardBean);
                refresh();
                break;
            case 100002:
                // The list is reloaded from the server rather than edited locally, so the view
                // follows the server's state after the unbind.
                cardList.clear();
                ToastHelper.showToast(mContext, "解绑成功");
                loadData();
                break;
        }
    }

    @Override
    public void onFailure(int responseCode, String errorMsg) {
        DialogMaker.dismissProgressDialog();
        ToastHelper.showToast(this, errorMsg);
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    private void refresh() {
        adapter.setBankCards(cardList);
        adapter.notifyDataSetChanged();
    }

    public void loadData() {
        // The progress dialog shown here is dismissed by onFailure or onComplete.
        cardList.clear();
        DialogMaker.showProgressDialog(this, "加载中...");
        HttpClient.payBankCards(this, 10083);
    }

    private void unbindCard(int cardId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        DialogMaker.showProgressDialog(this, "提交中...");
        // The card is identified only by its numeric id; the reply arrives in onSuccess as 100002.
        baseRequestBean.addParams("id", cardId);
        HttpClient.payBankCardUnbind(JSON.toJSONString(baseRequestBean.getBody()), this, 100002);
    }

    private void confirmUnbind(int cardId) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle("解绑确认");
        confirmDialog.setMessage("是否确定解绑此张银行卡？");
        confirmDialog.setPositiveButton("确定", () -> unbindCard(cardId));
        confirmDialog.setNegativeButton("取消", () -> {

        });
        confirmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up a card added in AddBankCardActivity when the user comes
        // back to this screen.
        loadData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity held by the WalletPay SDK instance when this screen is destroyed.
        WalletPay.Companion.getInstance().releaseActivity();
    }

    @Override
    public void onCardClick(BankCardBean bankCard) {
        ToastHelper.showToast(this, bankCard.getBankName());
        // A card with an empty agrNo can't be returned; the tap ends with a toast and the screen
        // stays open.
        if (chooseCardMode) {
            if(TextUtils.isEmpty(bankCard.getAgrNo())){
                ToastHelper.showToast(mContext,"agrNo为空");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("RESULT_DATA", bankCard);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onAddCardClick() {
        AddBankCardActivity.start(this);
    }

    @Override
    public void onCardLongClick(BankCardBean bankCardBean) {
        // A long press is the only path to unbinding, and it always passes through the confirm
        // dialog first.
        confirmUnbind(bankCardBean.getId());
    }
}
