/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class ThemeClickClosure extends AroundClosure {

    public ThemeClickClosure(Object[] state) {
        super(state);
    }
}
