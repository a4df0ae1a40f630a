// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils): process-wide decoding
// switches.
package com.shuyu.gsyvideoplayer.utils;

/** Hardware decoding switches, kept for the process; the stand-in players decode nothing. */
public class GSYVideoType {

    private static boolean mediaCodec;
    private static boolean mediaCodecTexture;

    private GSYVideoType() {
    }

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void enableMediaCodecTexture() {
        mediaCodecTexture = true;
    }
}
