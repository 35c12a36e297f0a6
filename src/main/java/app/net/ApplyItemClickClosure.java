/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ApplyItemClickClosure extends AroundClosure {

    public ApplyItemClickClosure(Object[] state) {
        super(state);
    }
}
