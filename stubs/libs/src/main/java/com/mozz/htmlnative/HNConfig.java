// Stand-in for HtmlNative's HNConfig (com.mozz.htmlnative): the engine's settings (HTTP client, image
// fetcher, link and script-error handlers).
package com.mozz.htmlnative;

import com.mozz.htmlnative.http.HNHttpClient;
import com.mozz.htmlnative.view.BackgroundViewDelegate;

/** Built with [Builder] and handed to [HNativeEngine.init]. */
public class HNConfig {

    /** Loads the image at [url] and gives it to [delegate]. */
    public interface ImageFetcher {
        void fetch(String url, BackgroundViewDelegate delegate);
    }

    /** Opens a link [href] named [name]. */
    public interface OnHrefClickListener {
        void onHref(String href, String name);
    }

    /** Told about an error raised by a page script. */
    public interface ScriptCallback {
        void error(Exception e);
    }

    private final HNHttpClient httpClient;
    private final ImageFetcher imageFetcher;
    private final OnHrefClickListener onHrefClickListener;
    private final ScriptCallback scriptCallback;

    private HNConfig(Builder builder) {
        this.httpClient = builder.httpClient;
        this.imageFetcher = builder.imageFetcher;
        this.onHrefClickListener = builder.onHrefClickListener;
        this.scriptCallback = builder.scriptCallback;
    }

    /** Collects the settings. */
    public static class Builder {
        private HNHttpClient httpClient;
        private ImageFetcher imageFetcher;
        private OnHrefClickListener onHrefClickListener;
        private ScriptCallback scriptCallback;

        public Builder setHttpClient(HNHttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder setImageFetcher(ImageFetcher imageFetcher) {
            this.imageFetcher = imageFetcher;
            return this;
        }

        public Builder setOnHrefClick(OnHrefClickListener listener) {
            this.onHrefClickListener = listener;
            return this;
        }

        public Builder setScriptCallback(ScriptCallback scriptCallback) {
            this.scriptCallback = scriptCallback;
            return this;
        }

        public HNConfig build() {
            return new HNConfig(this);
        }
    }
}
