package app.net;

/**
 * The animator implementation for API levels before 12.
 */
public class AnimatorImplLegacy implements AnimatorCompat.Impl {
}
