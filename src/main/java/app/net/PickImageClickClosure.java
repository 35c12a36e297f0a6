/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class PickImageClickClosure extends AroundClosure {

    public PickImageClickClosure(Object[] state) {
        super(state);
    }
}
