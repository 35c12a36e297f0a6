/*
 * Opens the activity's result dialog for the team head image. onClick wraps the listener, the view
 * and a join point in a ResourceDialogClosure for the AspectDoubleClick aspect. showResourceDialog
 * takes those same values and calls showDialogForResult on the activity with the title
 * R.string.set_head_image and request code 104.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.R;

import app.net.AspectJoinPoint;
import app.net.JoinPointFactory;
import app.net.ResourceDialogClosure;

public
class ResourceDialogClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public ResourceDialogClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click guard aspect
    @Override public
    void onClick(View v) {
        try {
            // This listener is both this and target, and v is the single argument, which matches
            // the one-View signature from initJoinPoint.
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new ResourceDialogClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final
    void showResourceDialog(ResourceDialogClickListener listener, View view, AspectJoinPoint joinPoint) {
        AdvancedTeamInfoActivity2.showDialogForResult(listener.activity, R.string.set_head_image, 104);
    }


    static {
        // Runs once at class initialization, so clickJoinPoint exists before the first click uses
        // it.
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java", ResourceDialogClickListener.class);
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$5",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 488);
    }
    /**
     * This field has no initializer. An initializer here would run after the static block above
     * and overwrite the value set by initJoinPoint.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Rethrows any Throwable unwrapped, including checked ones, because the generic cast is
     * unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
