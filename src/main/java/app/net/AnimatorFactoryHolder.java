/*
 * Hands out AnimatorCompat objects whose backing implementation is chosen per call from the
 * running SDK level.
 */
package app.net;

import android.os.Build;

public class AnimatorFactoryHolder {
    public static final AnimatorCompat.Factory factory;

    static {
        int i = Build.VERSION.SDK_INT;
        factory = new AnimatorCompat.Factory() {
            @Override
            public AnimatorCompat createAnimator() {
                // API 12 and above get AnimatorImplApi12; older devices get the legacy
                // implementation.
                return new AnimatorCompat(Build.VERSION.SDK_INT >= 12 ? new AnimatorImplApi12() : new AnimatorImplLegacy());
            }
        };
    }

    public static AnimatorCompat newAnimator() {
        return factory.createAnimator();
    }
}
