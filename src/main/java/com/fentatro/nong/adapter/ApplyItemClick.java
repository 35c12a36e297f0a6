/*
 * Handles a tap on an apply row's action layout. onClick packs itself, the view and a JoinPoint
 * built from clickJoinPoint into an ApplyItemClickClosure and hands it to AspectDoubleClick.
 * onClickAdvice passes the row's bean to the adapter's listener, if one is set, and leaves the
 * row's views unchanged.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.bean.ApplyBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ApplyItemClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ApplyItemClick implements View.OnClickListener {
    public final ApplyAdapter adapter;
    public final ApplyBean bean;

    public ApplyItemClick(ApplyAdapter adapter, ApplyBean bean) {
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
            aspectDoubleClick.onClickListener(new ApplyItemClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * 点击的实际处理
     * */
    public static final void onClickAdvice(ApplyItemClick itemClick,View v, JoinPoint joinPoint){
        // With no listener set, the tap is dropped silently.
        if (ApplyAdapter.getListener(itemClick.adapter)!= null) {
            ApplyAdapter.getListener(itemClick.adapter).onItemClick(itemClick.bean);
        }
    }
    public static JoinPoint.StaticPart clickJoinPoint=null;
  
    static {
        initJoinPoints();
    }
    
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ApplyAdapter.java", ApplyItemClick.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fentatro.nong.adapter.ApplyAdapter$2","android.view.View","v",""
        ,"void"),68);
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged. At the
     * call site T is inferred as RuntimeException, so onClick needs no throws clause, and the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
