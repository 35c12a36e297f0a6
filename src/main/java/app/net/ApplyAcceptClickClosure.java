/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ApplyAcceptClickClosure extends AroundClosure {

    public ApplyAcceptClickClosure(Object[] state) {
        super(state);
    }
}
