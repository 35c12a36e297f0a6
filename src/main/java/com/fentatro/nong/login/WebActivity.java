/*
 * Shows a toolbar titled from the intent and a WebView with JavaScript enabled. The WebView
 * renders either an HTML string or a URL, whichever the intent carries. intentFor packs the three
 * extras, and both start helpers pass null HTML, so they always load a URL.
 */
package com.fentatro.nong.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;

/**
 * A web page or a piece of HTML under a title: agreements, articles, notices and the hosted pages.
 */
public class WebActivity extends UI {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_HTML = "html";

    /**
     * When html is non-null, onCreate renders it and ignores url.
     */
    public static Intent intentFor(Context context, String title, String url, String html) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_HTML, html);
        return intent;
    }

    public static void start(Context context, String title, String url) {
        context.startActivity(intentFor(context, title, url, null));
    }

    /**
     * The context is cast to Activity, so a caller must pass an Activity; any other Context throws
     * ClassCastException.
     */
    public static void startForResult(Context context, int requestCode, String title, String url) {
        ((Activity) context).startActivityForResult(intentFor(context, title, url, null), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = getIntent().getStringExtra(EXTRA_TITLE);
        setToolBar(R.id.toolbar, options);
        WebView webView = findView(R.id.web_view);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String html = getIntent().getStringExtra(EXTRA_HTML);
        // HTML takes precedence over the URL. Only a caller that builds the intent through
        // intentFor with non-null html reaches this branch.
        if (html != null) {
            // With a null base URL, relative links in the HTML have no page to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        }
    }
}
