/*
 * Plays a looping video full screen from the address passed as the "image_url" extra, starting
 * half a second after setup. The player pauses and resumes with the activity. Both the on-screen
 * back button and the system back key run onBackPressed, which detaches callbacks and releases
 * every player before finishing.
 */
package cn.zensara.puwaike.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.ActivityVideoviewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.activity_videoview.*

class VideoViewActivity : BaseActivity<BaseViewModel, ActivityVideoviewBinding>() {
    override fun layoutId(): Int = R.layout.activity_videoview

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@VideoViewActivity)
            .titleBar(standard_gsyvideo_player)
            .init()

        val imageUrl = intent.getStringExtra("image_url")
        standard_gsyvideo_player.setUp(imageUrl, true, "")
        standard_gsyvideo_player.backButton.visibility = View.VISIBLE //设置返回键
        standard_gsyvideo_player.isLooping = true //循环
        standard_gsyvideo_player.backButton.setOnClickListener(object : View.OnClickListener { //返回键处理
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        //延时500毫秒后视频自动播放
        Handler().postDelayed(Runnable { standard_gsyvideo_player.startPlayLogic() }, 500)
    }

    override fun onPause() {
        super.onPause()
        standard_gsyvideo_player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        standard_gsyvideo_player.onVideoResume()
    }

    // super is not called, so finish() here is what closes the activity; releasing all players
    // stops playback that would otherwise outlive it.
    override fun onBackPressed() {
        standard_gsyvideo_player.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        finish()
    }

}
