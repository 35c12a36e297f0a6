/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class BillListClickClosure extends AroundClosure {

    public BillListClickClosure(Object[] state) {
        super(state);
    }
}
