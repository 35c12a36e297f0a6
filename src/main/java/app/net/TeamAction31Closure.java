/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class TeamAction31Closure extends AroundClosure {

    public TeamAction31Closure(Object[] state) {
        super(state);
    }
}
