/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ExtensionClickClosure extends AroundClosure {

    public ExtensionClickClosure(Object[] state) {
        super(state);
    }
}
