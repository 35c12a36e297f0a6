/*
 * Holds an image-library Headers object and hands out its map through HeaderProvider. The nested
 * builder turns a LazyHeaders builder into a HeaderConfig. Because the constructor is
 * package-private, other packages get instances only through that builder.
 */
package app.net;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

/**
 * Request headers for image loads, over the image library's lazy headers.
 */
public class HeaderConfig implements HeaderProvider {

    private final Headers headers;

    HeaderConfig(Headers headers) {
        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    public static class HeaderConfigBuilder {

        private final LazyHeaders.Builder builder = new LazyHeaders.Builder();

        public HeaderConfig build() {
            return new HeaderConfig(builder.build());
        }
    }
}
