/*
 * Click handler for one group row, which forwards the row's GroupBean to the adapter's
 * OnGroupClickListener if one is set. A static join-point description is built once at class load.
 * Each click wraps it, with this listener and the view, into a per-click join point, and hands all
 * three to the click closure given to the double-click aspect. handleClick holds the forwarding
 * step.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.bean.GroupBean;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.GroupClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

/**
 * group item 单击事件
 */
public class GroupClickListener implements View.OnClickListener {

    public final GroupAdapter adapter;
    public final GroupBean bean;

    public GroupClickListener(GroupAdapter adapter, GroupBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Set by the static block when the class loads, before any instance can receive a click.
     */
    public static JoinPoint.JoinPointStaticPart joinPoint;
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory f = new JoinPointFactory("GroupAdapter.java", GroupClickListener.class);
        joinPoint = f.makeStaticPart("method-execution", f.makeMethodSignature("1", "onClick", "com.fentatro.nong.adapter.GroupAdapter$1",
                "android.view.View", "v", "", "void"), 57);
    }

    public static final void handleClick(GroupClickListener groupClickListener, View view, JoinPoint joinPoint) {
        // The callback is read from the adapter at click time, so a null callback makes the click
        // do nothing.
        if (GroupAdapter.getListener(groupClickListener.adapter) != null) {
            GroupAdapter.getListener(groupClickListener.adapter).onGroupClick(groupClickListener.bean);
        }
    }

    @Override
    public void onClick(View view) {
        // the click is passed through the double-click aspect, which runs handleClick via the closure
        try {
            JoinPoint clickJoinPoint = JoinPointFactory.makeJoinPoint(joinPoint, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            GroupClickClosure closureAndJoinPoint = new GroupClickClosure(new Object[]{this, view, clickJoinPoint});
            aspectOf.onClickListener(closureAndJoinPoint.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect or closure throws, checked or not, since onClick cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable leave unchanged, and the method never returns
        // normally.
        throw (T) thrown;
    }

}
