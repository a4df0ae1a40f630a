// Stand-in for GSYVideoPlayer's Exo2PlayerManager (tv.danmaku.ijk.media.exo2): the ExoPlayer backend.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** The ExoPlayer backend a player would decode with; decoding is the device's part, so it is empty. */
public class Exo2PlayerManager implements IPlayerManager {
}
