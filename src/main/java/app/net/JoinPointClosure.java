/*
 * Hands a join point's state array to AroundClosure; declares nothing else.
 */
package app.net;

public class JoinPointClosure extends AroundClosure {

    public JoinPointClosure(Object[] state) {
        super(state);
    }
}
