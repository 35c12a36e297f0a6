/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] state) {
        super(state);
    }
}
