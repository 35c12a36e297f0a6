/*
 * Builds the text of a listener method's signature and a static part that pairs it with a kind and
 * a source position. For each call, it wraps the listener, the view and a single argument into an
 * AspectJoinPoint. Several method names only forward, unchanged, to makeMethodSig, makeStaticPart
 * or makeJoinPoint. Every static part a factory makes shares that factory's fileName.
 */
package app.net;

/**
 * Makes the static part of a click join point once per listener class, and a join point per click.
 */
public class JoinPointFactory {

    /**
     * Immutable record of where a join point sits. For example, kind "method-execution", signature
     * "void a.B.onClick(android.view.View)" and location "X.java:42" print as
     * "method-execution(void a.B.onClick(android.view.View)) at X.java:42".
     */
    public static class MethodStaticPart implements AspectJoinPoint.StaticPoint {
        public final String kind;
        public final String signature;
        public final String sourceLocation;

        MethodStaticPart(String kind, String signature, String sourceLocation) {
            this.kind = kind;
            this.signature = signature;
            this.sourceLocation = sourceLocation;
        }

        @Override
        public String toString() {
            return kind + "(" + signature + ") at " + sourceLocation;
        }
    }

    public final String fileName;
    public final Class<?> lexicalClass;

    public JoinPointFactory(String fileName, Class<?> lexicalClass) {
        this.fileName = fileName;
        this.lexicalClass = lexicalClass;
    }

    public String makeMethodSig(String modifiers, String name, String declaringType, String paramTypes,
                                String paramNames, String exceptionTypes, String returnType) {
        // Only the return type, declaring type, name and parameter types go into the text;
        // modifiers, parameter names and exception types are dropped. So "void", "a.B", "onClick"
        // and "android.view.View" give "void a.B.onClick(android.view.View)".
        return returnType + " " + declaringType + "." + name + "(" + paramTypes + ")";
    }

    public String makeMethodSignature(String modifiers, String name, String declaringType, String paramTypes,
                                      String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public String makeSignature(String modifiers, String name, String declaringType, String paramTypes,
                                String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodStaticPart makeStaticPart(String kind, String signature, int line) {
        // The location is this factory's file name plus the given line, e.g. "X.java:42".
        return new MethodStaticPart(kind, signature, fileName + ":" + line);
    }

    public MethodStaticPart makeSJP(String kind, String signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public MethodStaticPart makeStaticPoint(String kind, String signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public MethodStaticPart makeMethodExecution(String kind, String signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public static AspectJoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        // The single argument becomes a one-element args array.
        return new AspectJoinPoint(staticPart, thisObject, target, new Object[]{arg});
    }

    public static AspectJoinPoint makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return makeJoinPoint(staticPart, thisObject, target, arg);
    }
}
