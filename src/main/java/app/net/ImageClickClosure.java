/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ImageClickClosure extends AroundClosure {

    public ImageClickClosure(Object[] state) {
        super(state);
    }
}
