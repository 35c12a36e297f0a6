/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class AnnounceClickClosure extends AroundClosure {

    public AnnounceClickClosure(Object[] state) {
        super(state);
    }
}
