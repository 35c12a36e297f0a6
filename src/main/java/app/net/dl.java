package app.net;

public class dl extends AroundClosure {

    public dl(Object[] state) {
        super(state);
    }
}
