/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class ManageClickClosure extends AroundClosure {

    public ManageClickClosure(Object[] state) {
        super(state);
    }
}
