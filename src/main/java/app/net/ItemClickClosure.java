/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class ItemClickClosure extends AroundClosure {

    public ItemClickClosure(Object[] state) {
        super(state);
    }
}
