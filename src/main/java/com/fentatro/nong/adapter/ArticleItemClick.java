/*
 * Handles a tap on an article row. onClick packs itself, the view and a JoinPoint built from
 * clickJoinPoint into an ArticleItemClickClosure and hands it to AspectDoubleClick. onClickAdvice
 * opens HtmlContentActivity with the article's content and title, using the context the
 * ArticleAdapter was created with.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.ArticleBean;
import com.fentatro.nong.notice.HtmlContentActivity;

import app.net.ArticleItemClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ArticleItemClick implements View.OnClickListener {
    public final ArticleAdapter adapter;
    public final ArticleBean bean;

    public ArticleItemClick(ArticleAdapter adapter, ArticleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * 点击不直接执行，而是交给 AspectDoubleClick 的 onClickListener 处理
     * */
    @Override
    public void onClick(View v) {
        try {
            AspectDoubleClick aspectDoubleClick=AspectDoubleClick.aspectOf();
            JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint,this,this,v);//借助JoinPoint来记录这个方法中的信息
            aspectDoubleClick.onClickListener(new ArticleItemClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * 点击的实际处理
     * */
    public static final void onClickAdvice(ArticleItemClick itemClick,View  v, JoinPoint joinPoint){
        // The context comes from the adapter's constructor, not from the tapped view, so whatever
        // was passed to new ArticleAdapter is what starts the screen.
        HtmlContentActivity.start(ArticleAdapter.getContext(itemClick.adapter),itemClick.bean.getContent(),itemClick.bean.getTitle());
    }
    public static JoinPoint.StaticPart clickJoinPoint=null;
  
    static {
        // Static code runs in text order, so this assignment follows the null from the field
        // initialiser above and is done before any onClick can read clickJoinPoint.
        initJoinPoints();
    }
    
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ArticleAdapter.java", ArticleItemClick.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fentatro.nong.adapter.ArticleAdapter$1","android.view.View","v",""
        ,"void"),56);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
