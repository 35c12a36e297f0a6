/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class AddressClickClosure extends AroundClosure {

    public AddressClickClosure(Object[] state) {
        super(state);
    }
}
