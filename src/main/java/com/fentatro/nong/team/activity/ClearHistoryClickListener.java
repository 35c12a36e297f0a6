/*
 * Confirms clearing a team's chat history. onClick does not act on its own: it packs the listener,
 * the clicked view and a join point built from the static clickJoinPoint into a
 * ClearHistoryClosure and hands it to the AspectDoubleClick aspect. showClearHistoryDialog takes
 * those same three values and builds an OK/Cancel dialog whose buttons go to
 * ClearHistoryDialogListener.
 */
package com.fentatro.nong.team.activity;

import android.app.Dialog;
import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import app.net.AspectJoinPoint;
import app.net.ClearHistoryClosure;
import app.net.JoinPointFactory;

public
class ClearHistoryClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public ClearHistoryClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    // Routes the click through the double-click guard aspect
    @Override public
    void onClick(View v) {
        try {
            AspectJoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            // These are the same values, in the same order, as the parameters of
            // showClearHistoryDialog.
            Object[] closureState = {this, v, joinPoint};
            aspectDoubleClick.onClickListener(new ClearHistoryClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final
    void showClearHistoryDialog(ClearHistoryClickListener listener, View view, AspectJoinPoint joinPoint) {
        Dialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(listener.activity,
                                                                   "提示",
                                                                   "删除聊天记录",
                                                                   true,
                                                                   new ClearHistoryDialogListener(
                                                                           listener));
        // The dialog is built on every call but is shown only while the activity is neither
        // finishing nor destroyed, so a click on a closing screen shows nothing.
        if (!listener.activity.isFinishing() && !listener.activity.isDestroyedCompatible()) {
            dialog.show();
        }
    }


    static {
        initJoinPoint();
    }


    // Builds the static join point describing the woven onClick
    public static
    void initJoinPoint() {
        JoinPointFactory factory = new JoinPointFactory("AdvancedTeamInfoActivity2.java", ClearHistoryClickListener.class);
        clickJoinPoint = factory.makeStaticPoint(
                "method-execution",
                factory.makeMethodSignature(
                        "1",
                        "onClick",
                        "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$27",
                        "android.view.View",
                        "v",
                        "",
                        "void"), 798);
    }
    /**
     * This field has no initializer. Static initializers run in textual order, so adding "= null"
     * here would wipe the value that initJoinPoint stored from the static block above.
     */
    public static AspectJoinPoint.StaticPoint clickJoinPoint;

    /**
     * Rethrows any Throwable unwrapped, checked ones too, because the cast to T is unchecked. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
