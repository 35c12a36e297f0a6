/*
 * Shows a paged, searchable list of articles for one country type taken from the launching intent.
 * Refresh, resume, the search box, the clear icon and load-more all set the page counter and then
 * call loadArticles, which sends the page, the keyword and countryType as request 1000001.
 * onSuccess matches that id, turns the response list into ArticleBean objects and hands them to
 * showArticles, which replaces or extends the shared articles list and switches the loading
 * layout. Clicks pass through the AspectDoubleClick aspect before reaching onClearClick.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.adapter.ArticleAdapter;
import com.fentatro.nong.bean.ArticleBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.ArticleListClickClosure;
import app.net.DrawableUtil;
import app.net.JoinPoint;
import app.net.JoinPointFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ArticleListActivity extends UI implements HttpInterface, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Describes onClick for the join point built on each click; the static initializer fills it
     * once, before any instance exists.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;


    @BindView(R.id.rcl_goods)
    public RecyclerView rcl_goods;


    @BindView(R.id.loadingLayout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.iv_clear)
    public ImageView iv_clear;
    public ArticleAdapter adapter;
    public List<ArticleBean> articles = new ArrayList<>();
    /**
     * One-based page last requested; page 1 rebuilds the list and higher values append to it, and
     * it is stepped back when a later page comes back empty or fails.
     */
    public int page = 1;
    /**
     * Sent as countryType; read from the TYPE extra, and 1 when the extra is absent.
     */
    public int countryType = 1;
    public String title = "";
    /**
     * Trimmed text of the search box, sent as the title filter; empty until the user types.
     */
    public String keyword = "";

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ArticleListActivity.java", ArticleListActivity.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.main.activity.ArticleListActivity",
                        "android.view.View", "v", "", "void"), 212);
    }


    @Override
    public void onComplete() {
        // Stops the progress dialog and both the pull-to-refresh and load-more animations, since
        // the same handler serves requests started by either one.
        DialogMaker.dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    public static void start(Context context, int type, String title) {
        Intent intent = new Intent();
        intent.setClass(context, ArticleListActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TYPE", type);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        countryType = getIntent().getIntExtra("TYPE", 1);
        // TITLE may be null if the caller left it out; it is used only as the toolbar title.
        title = getIntent().getStringExtra("TITLE");
        ToolBarOptions mToolBarOptions = new NimToolBarOptions();
        mToolBarOptions.titleString = title;
        setToolBar(com.payeasenet.service.sdk.R.id.toolbar, mToolBarOptions);
        // ButterKnife.bind must come before the adapter and listeners are attached, because it
        // fills the @BindView fields used below.
        ButterKnife.bind(this);
        adapter = new ArticleAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_goods.setLayoutManager(linearLayoutManager);
        rcl_goods.setAdapter(adapter);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        MaterialHeader header = new com.fentatro.nong.widget.MaterialHeader(mContext);
        header.setShowBezierWave(false);
        header.setColorSchemeColors(DrawableUtil.getColor(mContext, com.payeasenet.service.sdk.R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(header);
        // The loading view stays up until a successful response reaches updateLoadingState.
        mLoadingLayout.showLoading();
        et_search.addTextChangedListener(this.searchWatcher);
        iv_clear.setOnClickListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reloads from page 1 with the keyword that
                // searchWatcher has already kept current.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    reloadFirstPage(ArticleListActivity.this);
                }
                return false;
            }
        });

        init();

    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            keyword = et_search.getText().toString().trim();
            iv_clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, including setText calls made from code, resets to page 1 and requests
            // the list again; typing three letters therefore sends three requests.
            keyword = et_search.getText().toString().trim();

            iv_clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
            page = 1;
            reloadFirstPage(ArticleListActivity.this);
            et_search.setSelection(et_search.getText().length());
        }
    };

    /**
     * Body run for clicks on the clear icon once the aspect lets the click through; clearing the
     * text also fires searchWatcher, which reloads page 1 before this method loads again.
     */
    public static final void onClearClick(ArticleListActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.iv_clear) {
            activity.et_search.setText("");
            activity.page = 1;
            activity.loadArticles();
        }
    }

    /**
     * Only calls loadArticles, so callers must set page first.
     */
    public static void reloadFirstPage(ArticleListActivity view) {
        view.loadArticles();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadArticles();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, the list reloads from page 1 with the
        // current keyword.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page; showArticles or onFailure steps page back if that page brings
        // nothing.
        page = page + 1;
        loadArticles();
    }

    public final void loadArticles(){
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("page", page);
        baseRequestBean.addParams("pageSize", 10);
        baseRequestBean.addParams("countryType", countryType);
        baseRequestBean.addParams("title", keyword);
        // 1000001 tags the request so onSuccess can pick out its response; the page size is fixed
        // at 10.
        HttpClient.getCountryByType(baseRequestBean, this, 1000001);
    }

    public void showArticles(List<ArticleBean> mArticles) {

        // Page 1 replaces the list; page 3 with 4 items instead appends them after the 20 already
        // shown.
        if (page == 1) {
            articles.clear();
        }
        if (mArticles.size() > 0) {
            articles.addAll(mArticles);
            adapter.setArticles(articles);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page still has to reach the adapter, so rows left over from the
            // previous search disappear.
            if (page == 1) {
                articles.clear();
                articles.addAll(mArticles);
                adapter.setArticles(articles);
                adapter.notifyDataSetChanged();
            }
            // An empty later page means the end was reached: page drops back, for example from 4
            // to 3, so the next load-more asks for page 4 again.
            if (page > 1) {
                page = page - 1;
            }
        }
        updateLoadingState();
    }

    public final void updateLoadingState() {
        if (articles.size() == 0) {
            mLoadingLayout.showEmpty();

        } else {
            mLoadingLayout.showContent();
        }
    }

    public final void init() {
        onRefresh(mRefreshLayout);
    }


    @Override
    public void onClick(View v) {
        // Dispatched through the AspectDoubleClick aspect, which runs onClearClick
        try {
            // Builds the join point for this click and hands a closure holding the activity, the
            // view and the join point to AspectDoubleClick, which decides whether onClearClick
            // runs.
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.onClickListener(new ArticleListClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect throws, checked exceptions included, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        ToastHelper.showToast(mContext, errorMsg);
        // A failed later page is stepped back so the next load-more asks for it again.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onSuccess(int whichReq, BaseResponseData response) {
        if (whichReq == 1000001) {
            // Round-trips through JSON text: the data object is serialized, read back as
            // BaseResponseListData to take its list, and that list is serialized again so it can
            // be parsed as ArticleBean.
            String list = JSON.toJSONString(JSON.parseObject(JSON.toJSONString(response.getData()), BaseResponseListData.class).getList());
            List<ArticleBean> mArticles = JSON.parseArray(list, ArticleBean.class);
            showArticles(mArticles);
        }

    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type only exists so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
