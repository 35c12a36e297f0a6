/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ClearClickClosure extends AroundClosure {

    public ClearClickClosure(Object[] state) {
        super(state);
    }
}
