/*
 * Holds the login form's phone, password and show-password flag as observable fields, plus two
 * derived visibility values for the clear buttons. Each derived ObservableInt takes its source
 * field as a dependency, so editing phone or password notifies bindings, which then call get()
 * again.
 */
package cn.zensara.puwaike.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import com.zensara.jetpackarch.base.viewmodel.BaseViewModel
import com.zensara.jetpackarch.callback.databind.BooleanObservableField
import com.zensara.jetpackarch.callback.databind.StringObservableField

class LoginViewModel : BaseViewModel() {
    var phone = StringObservableField()
    var password = StringObservableField()

    var isShowPwd = BooleanObservableField(false)

    //显示清除密码的按钮
    var clearPwdall = object : ObservableInt(password) {
        // Computed on each read, not stored: an empty password gives View.GONE and any text gives
        // View.VISIBLE.
        override fun get(): Int {
            return if (password.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    //显示清除电话的按钮
    var clearphoneVisible = object : ObservableInt(phone) {
        // The same rule applied to the phone field.
        override fun get(): Int {
            return if (phone.get().isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }


}
