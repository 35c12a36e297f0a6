/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ConfirmDialogClickClosure extends AroundClosure {

    public ConfirmDialogClickClosure(Object[] state) {
        super(state);
    }
}
