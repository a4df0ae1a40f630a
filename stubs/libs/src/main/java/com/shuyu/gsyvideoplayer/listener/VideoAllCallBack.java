// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener): player events.
package com.shuyu.gsyvideoplayer.listener;

/** Events of a player; [objects] holds the title and the player. */
public interface VideoAllCallBack {

    /**
     * This stub declares only these four events; the library's VideoAllCallBack has many more,
     * such as onAutoComplete and onPlayError.
     */
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
