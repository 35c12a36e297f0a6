package app.net;

public class JoinPointClosure2 extends AroundClosure {

    public JoinPointClosure2(Object[] state) {
        super(state);
    }
}
