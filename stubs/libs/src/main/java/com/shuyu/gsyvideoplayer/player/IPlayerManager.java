// Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer.player): a decoding backend.
package com.shuyu.gsyvideoplayer.player;

/** Marks a decoding backend class; the stand-in players decode nothing, so it has no methods. */
public interface IPlayerManager {
}
