/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class BackClickClosure extends AroundClosure {

    public BackClickClosure(Object[] state) {
        super(state);
    }
}
