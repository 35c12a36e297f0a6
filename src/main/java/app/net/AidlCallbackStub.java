package app.net;

/**
 * The receiving side of AidlCallback; a proxy whose call finds no remote hands it to the default one.
 */
public abstract class AidlCallbackStub extends android.os.Binder implements AidlCallback {

    public static AidlCallback getDefaultImpl() {
        return AidlCallbackProxy.defaultImpl;
    }
}
