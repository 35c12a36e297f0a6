/*
 * Handles a tap on a bank-card row. onClick packs itself, the view and a JoinPoint built from
 * clickJoinPoint into a BankCardItemClickClosure and hands it to AspectDoubleClick. onClickAdvice
 * hands the card's bean to onCardClick on the adapter's listener. The adapter and bean are fixed
 * when BankCardAdapter binds the row, so a rebound holder gets a new instance.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.bean.BankCardBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.BankCardItemClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class BankCardItemClick implements View.OnClickListener {
    public final BankCardAdapter adapter;
    public final BankCardBean bean;

    public BankCardItemClick(BankCardAdapter adapter, BankCardBean bean) {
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
            aspectDoubleClick.onClickListener(new BankCardItemClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * 点击的实际处理
     * */
    public static final void onClickAdvice(BankCardItemClick itemClick,View v, JoinPoint joinPoint){
        // Skipped when no listener is set; the listener field is read afresh on each call, so a
        // listener set after binding is still used.
        if (BankCardAdapter.getListener(itemClick.adapter) != null) {
            BankCardAdapter.getListener(itemClick.adapter).onCardClick(itemClick.bean);
        }
    }
    public static JoinPoint.StaticPart clickJoinPoint=null;
  
    static {
        // Follows the null set by the field initialiser above, because static code runs in text
        // order.
        initJoinPoints();
    }
    
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("BankCardAdapter.java", BankCardItemClick.class);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.fentatro.nong.adapter.BankCardAdapter$1","android.view.View","v",""
        ,"void"),82);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
