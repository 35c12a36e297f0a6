/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class ResourceDialogClosure extends AroundClosure {

    public ResourceDialogClosure(Object[] state) {
        super(state);
    }
}
