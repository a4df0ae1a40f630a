/*
 * Hosts host_fragment's navigation and takes over the back button. On any destination other than
 * mainFragment, back navigates up. On mainFragment, or when there is no current destination, a
 * second press within 2000 ms closes the activity. Between presses, exitTime holds the time of the
 * first one.
 */
package cn.zensara.puwaike.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.Navigation
import cn.zensara.puwaike.R
import cn.zensara.puwaike.app.base.BaseActivity
import cn.zensara.puwaike.databinding.ActivityMainBinding
import cn.zensara.puwaike.viewmodel.state.MainViewModel

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(){

    /**
     * Time in ms of the last press that did not exit. Starting at 0 means the first press on
     * mainFragment only records the time.
     */
    var exitTime: Long = 0

    //获取布局ID
    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val navController: NavController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                if(navController.currentDestination !=  null){
                    if(navController.currentDestination!!.id != R.id.mainFragment){
                        navController.navigateUp()
                        return
                    }
                }
                // For example, a press at 10000 sets exitTime, and a press at 11500 finishes the
                // activity. A press at 12500 would instead restart the window.
                if(System.currentTimeMillis()-exitTime > 2000){
                    exitTime = System.currentTimeMillis()
                }else{
                    finish()
                }
            }
        })
    }

}
