/*
 * Click handler for a classification row. onClick builds a join point from the static part set at
 * class load, then wraps this listener, the view and the join point in a ClassifyClickClosure and
 * passes it to AspectDoubleClick.onClickListener. handleItemClick takes those same three values
 * and passes the entry to the adapter's listener, if one is set.
 */
package com.fentatro.nong.adapter;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.util.AspectDoubleClick;

import app.net.ClassifyClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ClassifyItemClickListener implements View.OnClickListener {
    public final JSONObject classify;
    public final ClassifyAdapter adapter;
    public ClassifyItemClickListener(ClassifyAdapter adapter, JSONObject classify) {
        this.adapter = adapter;
        this.classify = classify;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(staticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            click.onClickListener(new ClassifyClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The helper rethrows the original throwable unchanged, checked exceptions included.
            throw rethrow(throwable);
        }
    }
    public static JoinPoint.JoinPointStaticPart staticPart = null;

    static {
        // Runs once when the class loads, so staticPart is ready before the first click.
        initStaticPart();
    }

    public static void initStaticPart() {
                JoinPointFactory factory = new JoinPointFactory("ClassifyAdapter.java", ClassifyItemClickListener.class);
                staticPart = factory.makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.adapter.ClassifyAdapter$1", "android.view.View", "v", "", "void"), 63);
    }
    /**
     * Only forwards the entry, with no selection change and no refresh; any update to "selected"
     * and any notify has to come from the OnClassifyListener.
     */
    public static final void handleItemClick(ClassifyItemClickListener listener,View v, JoinPoint joinPoint){
        //点击事件
        if (ClassifyAdapter.getListener(listener.adapter) != null) {
            ClassifyAdapter.getListener(listener.adapter)
                    .onItemClick(listener.classify);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without being declared; the return type only
     * allows "throw rethrow(...)" at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
