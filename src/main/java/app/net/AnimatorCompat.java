package app.net;

/**
 * An animator over the implementation the platform level picks (see AnimatorFactoryHolder).
 */
public class AnimatorCompat {

    public interface Impl {
    }

    public interface Factory {
        AnimatorCompat createAnimator();
    }

    public final Impl impl;

    public AnimatorCompat(Impl impl) {
        this.impl = impl;
    }
}
