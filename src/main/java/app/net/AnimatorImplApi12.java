package app.net;

/**
 * The animator implementation for API level 12 and later.
 */
public class AnimatorImplApi12 implements AnimatorCompat.Impl {
}
