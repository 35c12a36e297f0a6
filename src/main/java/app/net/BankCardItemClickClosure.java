/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class BankCardItemClickClosure extends AroundClosure {

    public BankCardItemClickClosure(Object[] state) {
        super(state);
    }
}
