/*
 * Video player view on the empty_control_video layout where a tap toggles pause and resume, swipes
 * never change volume or brightness, and double-tap does nothing. The optional ivPlayer image is
 * shown while paused and hidden on resume. The optional ivcurCover image is hidden 300 ms after
 * preparation starts. Neither image is assigned here, so each step skips it while it is null.
 */
package cn.zensara.puwaike.weight.playerwidget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import cn.zensara.puwaike.R

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class FullScreenVideoView : StandardGSYVideoPlayer {
    var ivPlayer: ImageView? = null
    var ivcurCover: ImageView? = null

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag) {}

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Cleared after the parent's move logic runs, so a full-screen swipe never adjusts volume
        // or brightness.
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchDoubleUp(e: MotionEvent?) {

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Checked after super.onClick runs; pause resumes, and any other state, even idle, pauses.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            onVideoResume()
            setStateAndUi(GSYVideoView.CURRENT_STATE_PLAYING)
        } else {
            onVideoPause()
            setStateAndUi(GSYVideoView.CURRENT_STATE_PAUSE)
        }
    }


    override fun onVideoPause() {
        super.onVideoPause()
        if (ivPlayer != null) {
            ivPlayer!!.visibility = View.VISIBLE
        }
    }

    override fun onVideoResume() {
        super.onVideoResume()
        if (ivPlayer != null) {
            ivPlayer!!.visibility = View.GONE
        }
    }

    override fun prepareVideo() {
        super.prepareVideo()
        if (ivcurCover != null) {
            // One 300 ms countdown where only onFinish acts, hiding the cover.
            object : CountDownTimer(300, 300) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    ivcurCover!!.visibility = View.GONE
                }
            }.start()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.empty_control_video
    }

}
