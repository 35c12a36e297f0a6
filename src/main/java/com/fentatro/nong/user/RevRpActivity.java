/*
 * Lists wallet records for one direction. The caller passes INCREASE or DECREASE, which chooses
 * the title and is sent to the server. Each returned record becomes one row showing its operation,
 * amount and date.
 */
package com.fentatro.nong.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.WalletBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet's money in ("INCREASE") or out ("DECREASE").
 */
public class RevRpActivity extends ListScreenActivity implements HttpInterface {

    public static void start(Context context, String direction) {
        Intent intent = new Intent(context, RevRpActivity.class);
        intent.putExtra("direction", direction);
        context.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        // Only INCREASE gives the income title. DECREASE, a missing extra or any other value gives
        // the expense title.
        return "INCREASE".equals(getIntent().getStringExtra("direction")) ? "收入明细" : "支出明细";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("direction", getIntent().getStringExtra("direction"));
        // Only the first page is requested, so later records are not listed.
        bean.addParams("pageIndex", 1);
        HttpClient.getMyWalletList(bean, this, 1);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        List<String> items = new ArrayList<>();
        // The reply data is serialized and then parsed as an array of WalletBean. Each record
        // yields one row, in the order the server returns them.
        for (WalletBean w : JSON.parseArray(JSON.toJSONString(data.getData()), WalletBean.class)) {
            // Operation, money and date are joined by two spaces: an operation "X" with money 10
            // reads "X  10  " followed by the date.
            items.add(w.getOperation() + "  " + w.getMoney() + "  " + w.getCreateDate());
        }
        showRows(items);
    }
}
