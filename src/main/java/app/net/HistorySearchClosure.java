/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class HistorySearchClosure extends AroundClosure {

    public HistorySearchClosure(Object[] state) {
        super(state);
    }
}
