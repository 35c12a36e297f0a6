/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ArticleListClickClosure extends AroundClosure {

    public ArticleListClickClosure(Object[] state) {
        super(state);
    }
}
