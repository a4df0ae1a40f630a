// Stand-in for HtmlNative's HTTP client hook (com.mozz.htmlnative.http): how the engine fetches a URL.
package com.mozz.htmlnative.http;

/** Fetches the body of [url]; the app supplies the implementation. */
public interface HNHttpClient {
    byte[] get(String url) throws Exception;
}
