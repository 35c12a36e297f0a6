package app.net;

public class zk extends AroundClosure {

    public zk(Object[] state) {
        super(state);
    }
}
