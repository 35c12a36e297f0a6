/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class SelectClickClosure extends AroundClosure {

    public SelectClickClosure(Object[] state) {
        super(state);
    }
}
