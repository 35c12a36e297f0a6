/*
 * Gives one guarded click its own closure type; AroundClosure's run does the work.
 */
package app.net;

public class ArticleItemClickClosure extends AroundClosure {

    public ArticleItemClickClosure(Object[] state) {
        super(state);
    }
}
