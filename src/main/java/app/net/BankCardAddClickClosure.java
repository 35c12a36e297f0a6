/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class BankCardAddClickClosure extends AroundClosure {

    public BankCardAddClickClosure(Object[] state) {
        super(state);
    }
}
