/*
 * Stand-in for the ezy loading layout (com.github.czy1121:loadinglayout, not served): shows its
 * content, a loading indicator or an empty notice.
 */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private final ProgressBar loading;
    private final TextView empty;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context);
        empty = new TextView(context);
        empty.setText("暂无数据");
        empty.setGravity(Gravity.CENTER);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContent();
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != loading && child != empty;
            child.setVisibility(shown == null ? (content ? VISIBLE : GONE) : (child == shown ? VISIBLE : GONE));
        }
    }

    public void showLoading() {
        show(loading);
    }

    public void showEmpty() {
        show(empty);
    }

    public void showContent() {
        show(null);
    }
}
