/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class TeamActionClickClosure extends AroundClosure {

    public TeamActionClickClosure(Object[] state) {
        super(state);
    }
}
