/*
 * Closure that runs ZoomClickListener's click body with the listener, view and join point stored
 * at construction, in that order.
 */
package app.net;

import android.view.View;

import com.fentatro.nong.zoom.ZoomClickListener;

public class ZoomClickClosure extends JoinPointClosure {

    public ZoomClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored state rather than the args passed to run.
        Object[] state = this.state;
        ZoomClickListener.onClickBody((ZoomClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
