/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class SkuClickClosure extends AroundClosure {

    public SkuClickClosure(Object[] state) {
        super(state);
    }
}
