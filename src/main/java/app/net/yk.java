package app.net;

public class yk extends AroundClosure {

    public yk(Object[] state) {
        super(state);
    }
}
