/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class OrderDetailClickClosure extends AroundClosure {

    public OrderDetailClickClosure(Object[] state) {
        super(state);
    }
}
