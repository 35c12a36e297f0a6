/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class OrderListClickClosure extends AroundClosure {

    public OrderListClickClosure(Object[] state) {
        super(state);
    }
}
