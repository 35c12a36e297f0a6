/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ConfirmClickClosure extends AroundClosure {

    public ConfirmClickClosure(Object[] state) {
        super(state);
    }
}
