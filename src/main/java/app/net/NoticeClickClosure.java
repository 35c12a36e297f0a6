/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class NoticeClickClosure extends AroundClosure {

    public NoticeClickClosure(Object[] state) {
        super(state);
    }
}
