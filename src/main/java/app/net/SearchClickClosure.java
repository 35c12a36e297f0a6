/*
 * Passes a click's state array to AroundClosure and adds no behaviour.
 */
package app.net;

public class SearchClickClosure extends AroundClosure {

    public SearchClickClosure(Object[] state) {
        super(state);
    }
}
