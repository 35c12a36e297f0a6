package app.net;

/**
 * A click join point: the listener, the clicked view and the closure that runs the listener's body.
 */
public class JoinPoint {

    public interface StaticPart {
    }

    public interface JoinPointStaticPart extends StaticPart {
    }

    public final StaticPart staticPart;
    public final Object thisObject;
    public final Object target;
    public final Object[] args;
    AroundClosure closure;

    public JoinPoint(StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        this.staticPart = staticPart;
        this.thisObject = thisObject;
        this.target = target;
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public StaticPart getStaticPart() {
        return staticPart;
    }

    // Runs the body that the linked closure stands for.
    public Object proceed() throws Throwable {
        return closure.run(closure.state);
    }
}
