/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class IncreaseClickClosure extends AroundClosure {

    public IncreaseClickClosure(Object[] state) {
        super(state);
    }
}
