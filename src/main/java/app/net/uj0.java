package app.net;

// The join-point factory under its short names.
public class uj0 extends JoinPointFactory {

    public uj0(String fileName, Class<?> lexicalClass) {
        super(fileName, lexicalClass);
    }

    public String d(String modifiers, String name, String declaringType, String paramTypes,
                    String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public nj0.a_2 e(String kind, String signature, int line) {
        return makeStaticPart(kind, signature, line);
    }

    public static nj0 b(JoinPoint.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return makeJoinPoint(staticPart, thisObject, target, arg);
    }
}
