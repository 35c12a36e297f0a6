/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class BuyNowClickClosure extends AroundClosure {

    public BuyNowClickClosure(Object[] state) {
        super(state);
    }
}
