/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class TeamAction33Closure extends AroundClosure {

    public TeamAction33Closure(Object[] state) {
        super(state);
    }
}
