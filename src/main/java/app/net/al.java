package app.net;

public class al extends AroundClosure {

    public al(Object[] state) {
        super(state);
    }
}
