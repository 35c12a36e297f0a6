/*
 * Asks for confirmation before leaving or dissolving the team when the bound view is clicked.
 * onClick routes the click to the AspectDoubleClick aspect as a ConfirmDialogClickClosure over
 * this listener, the view and a join point. showConfirmDialog, whose parameters follow that order,
 * builds an OK/Cancel dialog whose wording depends on whether the user owns the team. The OK
 * button is wired to ConfirmDialogActionListener, which sends the request.
 */
package com.fentatro.nong.team.activity;

import android.app.Dialog;
import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import app.net.ConfirmDialogClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;

public class ConfirmDialogClickListener implements View.OnClickListener {

    public final AdvancedTeamInfoActivity2 activity;

    public ConfirmDialogClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // Relies on the static block below having set joinPoint at class load.
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new ConfirmDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void showConfirmDialog(ConfirmDialogClickListener c, View v, JoinPoint jp){
        // The action listener is given this listener, not the activity, and reaches the activity
        // through its public field.
        Dialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(c.activity, "提示", AdvancedTeamInfoActivity2.isOwner(c.activity) ? "确定解散群聊?" : "确定退出群聊？", true, new ConfirmDialogActionListener(c));
        // Showing a dialog on a finishing or destroyed activity can fail with a window error. In
        // that state the dialog is built but never shown.
        if (!c.activity.isFinishing() && !c.activity.isDestroyedCompatible()) {
            dialog.show();
        }
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",ConfirmDialogClickListener.class);
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$25", "android.view.View", "v", "", "void"), 755);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
