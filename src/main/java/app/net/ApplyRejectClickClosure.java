/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ApplyRejectClickClosure extends AroundClosure {

    public ApplyRejectClickClosure(Object[] state) {
        super(state);
    }
}
