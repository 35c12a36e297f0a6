package app.net;

// The join point under its short name; every factory makes this type, so it fits each caller's field.
public class nj0 extends AspectJoinPoint {

    public interface a_2 extends AspectJoinPoint.StaticPoint {
    }

    public nj0(StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        super(staticPart, thisObject, target, args);
    }
}
