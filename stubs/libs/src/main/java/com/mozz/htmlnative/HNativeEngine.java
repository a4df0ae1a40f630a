// Stand-in for HtmlNative's HNativeEngine (com.mozz.htmlnative): keeps the engine's configuration for the
// process.
package com.mozz.htmlnative;

import android.content.Context;

/** Keeps the config given at start-up; nothing here renders pages, so nothing else reads it. */
public final class HNativeEngine {

    private static HNConfig config;

    private HNativeEngine() {
    }

    public static void init(Context context, HNConfig hnConfig) {
        config = hnConfig;
    }
}
