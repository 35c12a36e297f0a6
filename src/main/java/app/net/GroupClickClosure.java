/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class GroupClickClosure extends AroundClosure {

    public GroupClickClosure(Object[] state) {
        super(state);
    }
}
