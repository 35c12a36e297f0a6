/*
 * Passes its state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class TeamAction32Closure extends AroundClosure {

    public TeamAction32Closure(Object[] state) {
        super(state);
    }
}
