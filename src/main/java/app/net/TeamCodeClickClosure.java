/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class TeamCodeClickClosure extends AroundClosure {

    public TeamCodeClickClosure(Object[] state) {
        super(state);
    }
}
