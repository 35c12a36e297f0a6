/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ClassifyClickClosure extends AroundClosure {

    public ClassifyClickClosure(Object[] state) {
        super(state);
    }
}
