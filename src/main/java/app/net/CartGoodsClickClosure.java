/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class CartGoodsClickClosure extends AroundClosure {

    public CartGoodsClickClosure(Object[] state) {
        super(state);
    }
}
