/*
 * Passes its state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class TeamNicknameClosure extends AroundClosure {

    public TeamNicknameClosure(Object[] state) {
        super(state);
    }
}
