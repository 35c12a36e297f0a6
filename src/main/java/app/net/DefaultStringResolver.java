package app.net;

import com.hp.hpl.sparta.Sparta;

/**
 * Sparta's strings: one shared instance of each.
 */
public class DefaultStringResolver implements Sparta.StringResolver {

    @Override
    public String lookup(String key) {
        return key.intern();
    }
}
