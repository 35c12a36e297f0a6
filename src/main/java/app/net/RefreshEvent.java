package app.net;

/**
 * Posted when the wallet changed (0: the balance), so the wallet screens load it again.
 */
public class RefreshEvent {

    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
