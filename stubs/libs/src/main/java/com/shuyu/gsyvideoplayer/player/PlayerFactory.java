// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer.player): which decoding backend
// players use.
package com.shuyu.gsyvideoplayer.player;

/** Keeps the backend class chosen for players created afterwards. */
public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        // This stub only stores the class and no player reads it, while the library's players
        // decode with the backend chosen here.
        playManager = manager;
    }
}
