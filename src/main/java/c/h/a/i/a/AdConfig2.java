/*
 * Holds a feed ad's container and width, set through a builder that writes into one config object.
 */
package c.h.a.i.a;

import android.view.ViewGroup;

/** Where and how wide a feed ad is shown. */
public class AdConfig2 {
    public ViewGroup container;
    public int width;

    public static AdRequestBuilder builder() {
        return new AdRequestBuilder();
    }

    public static class AdRequestBuilder {
        public final AdConfig2 config = new AdConfig2();

        /**
         * Returns the builder itself so setters chain; container is not set here.
         */
        public AdRequestBuilder setWidth(int width) {
            config.width = width;
            return this;
        }
    }
}
