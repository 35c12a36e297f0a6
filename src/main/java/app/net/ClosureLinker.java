/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ClosureLinker extends AroundClosure {

    public ClosureLinker(Object[] state) {
        super(state);
    }
}
