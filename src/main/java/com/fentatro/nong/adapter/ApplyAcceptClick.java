/*
 * Handles a tap on an apply row's accept button. onClick packs itself, the view and a JoinPoint
 * built from clickJoinPoint into an ApplyAcceptClickClosure and hands it to AspectDoubleClick.
 * onClickAdvice switches the row to its status text and passes the bean to the adapter's listener.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.bean.ApplyBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ApplyAcceptClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ApplyAcceptClick implements View.OnClickListener {
    public final ApplyAdapter adapter;
    public final ApplyBean bean;
    public final ApplyAdapter.ApplyViewHolder holder;

    public ApplyAcceptClick(ApplyAdapter adapter, ApplyAdapter.ApplyViewHolder holder, ApplyBean bean) {
        this.adapter = adapter;
        this.holder = holder;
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
            aspectDoubleClick.onClickListener(new ApplyAcceptClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * 点击的实际处理
     * */
    public static final void onClickAdvice(ApplyAcceptClick itemClick, View v, JoinPoint joinPoint){
        // The row changes before the listener runs, so it shows its status even if the callback
        // throws; the listener is used without a null check, so setListener must have been called
        // first.
        ApplyAdapter.showAgreed(itemClick.adapter, itemClick.holder);
        ApplyAdapter.getListener(itemClick.adapter).onAcceptClick(itemClick.bean);
    }
    public static JoinPoint.StaticPart clickJoinPoint=null;
  
    static {
        // Static initialisers run in text order, so this runs after the field above is set to
        // null; placing the block before that field would leave clickJoinPoint null.
        initJoinPoints();
    }
    
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ApplyAdapter.java", ApplyAcceptClick.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fentatro.nong.adapter.ApplyAdapter$3","android.view.View","v",""
        ,"void"),76);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
