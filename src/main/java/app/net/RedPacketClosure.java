/*
 * Passes its state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class RedPacketClosure extends AroundClosure {

    public RedPacketClosure(Object[] state) {
        super(state);
    }
}
