/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class DetailClickClosure extends AroundClosure {

    public DetailClickClosure(Object[] state) {
        super(state);
    }
}
