/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class DecreaseClickClosure extends AroundClosure {

    public DecreaseClickClosure(Object[] state) {
        super(state);
    }
}
