/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ClearHistoryClosure extends AroundClosure {

    public ClearHistoryClosure(Object[] state) {
        super(state);
    }
}
