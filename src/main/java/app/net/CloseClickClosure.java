/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class CloseClickClosure extends AroundClosure {

    public CloseClickClosure(Object[] state) {
        super(state);
    }
}
