/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class IntroduceClickClosure extends AroundClosure {

    public IntroduceClickClosure(Object[] state) {
        super(state);
    }
}
