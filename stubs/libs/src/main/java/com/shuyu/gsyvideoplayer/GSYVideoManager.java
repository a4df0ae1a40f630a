// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): the one media player shared by
// all player views.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.ref.WeakReference;

/** Tracks the player view that plays now: one plays at a time, as with a single media player. */
public class GSYVideoManager {

    private static WeakReference<GSYVideoView> current = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player that starts: the one that played before is released. */
    public static void onPlay(GSYVideoView player) {
        GSYVideoView previous = current.get();
        current = new WeakReference<>(player);
        if (previous != null && previous != player) {
            previous.release();
        }
    }

    /** Releases the player that plays now. */
    public static void releaseAllVideos() {
        GSYVideoView player = current.get();
        current = new WeakReference<>(null);
        if (player != null) {
            player.release();
        }
    }
}
