/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class GoodsClickClosure extends AroundClosure {

    public GoodsClickClosure(Object[] state) {
        super(state);
    }
}
