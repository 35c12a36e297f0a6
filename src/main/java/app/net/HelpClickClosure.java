/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class HelpClickClosure extends AroundClosure {

    public HelpClickClosure(Object[] state) {
        super(state);
    }
}
