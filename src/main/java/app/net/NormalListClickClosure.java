/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class NormalListClickClosure extends AroundClosure {

    public NormalListClickClosure(Object[] state) {
        super(state);
    }
}
