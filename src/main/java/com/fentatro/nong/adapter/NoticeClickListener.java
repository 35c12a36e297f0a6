/*
 * Opens a content screen with a system notice's title and body when its row is tapped.
 * SystemNoticeAdapter creates a new instance on every bind, holding itself and that row's bean, so
 * unlike the shop listeners no position lookup is needed. onClick passes this listener, the view
 * and a join point built from the statically prepared signature to the aspect as a closure, and
 * handleClick starts the screen.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.SystemNoticeBean;
import com.fentatro.nong.notice.HtmlContentActivity;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.NoticeClickClosure;

public class NoticeClickListener implements View.OnClickListener {

    public final SystemNoticeAdapter adapter;
    /**
     * Fixed at bind time; a recycled row gets a new listener carrying its new bean.
     */
    public final SystemNoticeBean bean;

    public NoticeClickListener(SystemNoticeAdapter systemNoticeAdapter, SystemNoticeBean bean) {
        adapter = systemNoticeAdapter;
        this.bean =bean;
    }

    @Override
    public void onClick(View v) {
        // The click goes through the double-click aspect, which runs handleClick.
        try {
            AspectJoinPoint point = JoinPointFactory.makeJoinPoint(joinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            aspect.onClickListener(new NoticeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static AspectJoinPoint.StaticPoint joinPoint = null;

    static {
        // Runs once at class load, so joinPoint exists before the first onClick builds a point
        // from it.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("SystemNoticeAdapter.java", NoticeClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.adapter.SystemNoticeAdapter$1", "android.view.View", "v", "", "void"), 53);
    }

    public static final void handleClick(NoticeClickListener listener, View view, AspectJoinPoint point) {
        // Content is passed before title, the order HtmlContentActivity.start takes them in.
        HtmlContentActivity.start(SystemNoticeAdapter.getContext(listener.adapter),listener.bean.getNoticeContent(),listener.bean.getNoticeTitle());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
