/*
 * A join point that passes all four parts up to JoinPoint, plus a static-part subtype with no
 * members.
 */
package app.net;

public class AspectJoinPoint extends JoinPoint {

    public interface StaticPoint extends JoinPoint.JoinPointStaticPart {
    }

    public AspectJoinPoint(StaticPart staticPart, Object thisObject, Object target, Object[] args) {
        super(staticPart, thisObject, target, args);
    }
}
