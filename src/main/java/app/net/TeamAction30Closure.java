/*
 * Passes its state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class TeamAction30Closure extends AroundClosure {

    public TeamAction30Closure(Object[] state) {
        super(state);
    }
}
