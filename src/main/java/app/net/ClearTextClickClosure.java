/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ClearTextClickClosure extends AroundClosure {

    public ClearTextClickClosure(Object[] state) {
        super(state);
    }
}
