package app.net;

public class bl extends AroundClosure {

    public bl(Object[] state) {
        super(state);
    }
}
