// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer.video.base): the playback state of a
// player view.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Keeps the URL, title and state the code sets and reports the events it listens to. Decoding is the
 * device's part: starting moves to "preparing", then on the next main-thread turn to "playing" with
 * onPrepared; pause and resume only switch the state.
 */
public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * The library also has buffering (3) and complete (6) states, which this stub never enters.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mLooping;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout of the player's controls; 0 builds the standard controls in code. */
    public abstract int getLayoutId();

    /** Sets the source: [url], whether to cache while playing, and the [title]. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Starts playing the source from the beginning. */
    public void startPlayLogic() {
        prepareVideo();
    }

    /** Prepares the source: playing begins on the next main-thread turn (an empty URL is an error). */
    protected void prepareVideo() {
        GSYVideoManager.onPlay(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        mainHandler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (mUrl == null || mUrl.isEmpty()) {
                setStateAndUi(CURRENT_STATE_ERROR);
                return;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback; the source stays set. */
    public void release() {
        // Only the state resets here; the library also frees its decoder.
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Moves to [state] and updates the controls. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    /** The playback state (one of the CURRENT_STATE_ values). */
    public int getCurrentState() {
        return mCurrentState;
    }

    /** The source URL last set. */
    public String getUrl() {
        return mUrl;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }
}
