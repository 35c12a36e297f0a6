/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class TeamAction29Closure extends AroundClosure {

    public TeamAction29Closure(Object[] state) {
        super(state);
    }
}
