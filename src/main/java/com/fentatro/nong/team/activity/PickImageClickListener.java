/*
 * Launches the image picker from the team info activity when the bound view is clicked. onClick
 * hands a PickImageClickClosure over this listener, the view and a join point to the
 * AspectDoubleClick aspect. pickImage, taking those three values, starts the picker. The static
 * joinPoint is set once at class load.
 */
package com.fentatro.nong.team.activity;

import android.view.View;

import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.fentatro.nong.R;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.PickImageClickClosure;

public class PickImageClickListener implements View.OnClickListener {
    public final AdvancedTeamInfoActivity2 activity;

    public PickImageClickListener(AdvancedTeamInfoActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint jp = JoinPointFactory.makeJoinPoint(joinPoint,this,this,v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            Object[] args = {this,v,jp};
            aspectDoubleClick.onClickListener(new PickImageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void pickImage(PickImageClickListener c, View v, JoinPoint jp){
        // The picker is given the activity itself, the literal 14 and the set_head_image string
        // resource. Unlike the other listeners, it reads no team data.
        ImagePickerLauncher.pickImage(c.activity, 14, R.string.set_head_image);
    }

    public static JoinPoint.JoinPointStaticPart joinPoint = null;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints(){
        JoinPointFactory joinPointFactory = new JoinPointFactory("AdvancedTeamInfoActivity2.java",PickImageClickListener.class);
        // The signature names the onClick this listener covers. The file name and the trailing
        // number pass through unchanged.
        joinPoint = joinPointFactory.makeMethodExecution("method-execution",joinPointFactory.makeMethodSignature("1", "onClick", "com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2$17", "android.view.View", "v", "", "void"), 647);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
