/*
 * Supplies a map of headers. DEFAULT is built by HeaderConfigBuilder with no settings applied.
 */
package app.net;

import java.util.Map;

public interface HeaderProvider {
    HeaderProvider DEFAULT = new HeaderConfig.HeaderConfigBuilder().build();
    Map<String, String> getHeaders();
}
