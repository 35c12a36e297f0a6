/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class PictureClickClosure extends AroundClosure {

    public PictureClickClosure(Object[] state) {
        super(state);
    }
}
