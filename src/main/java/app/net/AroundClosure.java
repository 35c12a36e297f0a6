package app.net;

import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The closure of a guarded click. Its state holds the listener, the view and the join point; run
 * calls the listener's one static body (listener, view, join point).
 */
public class AroundClosure {

    protected Object[] state;

    public AroundClosure(Object[] state) {
        this.state = state;
    }

    public Object run(Object[] args) throws Throwable {
        Object listener = args[0];
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (Modifier.isStatic(m.getModifiers()) && p.length == 3 && p[0].isInstance(listener)
                        && p[1] == View.class && JoinPoint.class.isAssignableFrom(p[2])) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(null, args[0], args[1], args[2]);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new IllegalStateException("no click body on " + listener.getClass().getName());
    }

    public JoinPoint linkClosureAndJoinPoint(int flags) {
        JoinPoint joinPoint = (JoinPoint) state[state.length - 1];
        joinPoint.closure = this;
        return joinPoint;
    }
}
