/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class FeedbackClickClosure extends AroundClosure {

    public FeedbackClickClosure(Object[] state) {
        super(state);
    }
}
