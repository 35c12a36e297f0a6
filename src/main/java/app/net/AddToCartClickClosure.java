/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class AddToCartClickClosure extends AroundClosure {

    public AddToCartClickClosure(Object[] state) {
        super(state);
    }
}
