/*
 * Hands its state array unchanged to AroundClosure; declares nothing else.
 */
package app.net;

public class MemberListClosure extends AroundClosure {

    public MemberListClosure(Object[] state) {
        super(state);
    }
}
