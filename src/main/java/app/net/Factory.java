/*
 * A join point factory that passes its file name and lexical class up.
 */
package app.net;

public class Factory extends JoinPointFactory {

    public Factory(String fileName, Class<?> lexicalClass) {
        super(fileName, lexicalClass);
    }
}
