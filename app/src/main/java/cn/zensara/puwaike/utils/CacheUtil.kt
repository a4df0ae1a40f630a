/*
 * Keeps the user, token, login flag and first-launch flag in the MMKV store with ID "app", with
 * UserInfo serialised to JSON through Gson. Writing a user or a token also writes the login flag,
 * so the flag follows whichever of the two was set last. The property forms at the end delegate to
 * the same functions, so both styles read and write the same keys.
 */
package cn.zensara.puwaike.utils

import android.text.TextUtils
import cn.zensara.puwaike.data.entity.UserInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 设置成 object 就是一种单例
 */
object CacheUtil {
    /**
     * 获取用户信息
     */
    fun getUser(): UserInfo? {
        val value = MMKV.mmkvWithID("app").decodeString("user")
        // TextUtils.isEmpty covers both an absent key and the empty string that setUser(null)
        // writes, so both read back as null.
        return if (TextUtils.isEmpty(value)) {
            null
        } else Gson().fromJson(value, UserInfo::class.java)
    }

    /**
     * 设置放入的 user 信息
     */
    fun setUser(userResponse: UserInfo?) {
        val kv = MMKV.mmkvWithID("app")
        if (userResponse == null) {
            kv.encode("user", "")
            setIsLogin(false)
        } else {
            kv.encode("user", Gson().toJson(userResponse))
            setIsLogin(true)
        }
    }

    /**
     * 获取 Token 的信息
     */
    fun getToken(): String? {
        return MMKV.mmkvWithID("app").decodeString("token")
    }

    /**
     * 设置 Token 的信息
     */
    fun setToken(token: String?) {
        val kv = MMKV.mmkvWithID("app")
        if (token == null) {
            kv.encode("token", "")
            setIsLogin(false)
        } else {
            // Any non-null token marks the user as logged in, even an empty string.
            kv.encode("token", token)
            setIsLogin(true)
        }
    }

    /**
     * 获取是否登录
     */
    fun isLogin(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    /**
     * 设置是否登录
     */
    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    /**
     * 获取是否为首次
     */
    fun isFirst(): Boolean {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // launch.
        return MMKV.mmkvWithID("app").decodeBool("first", true)
    }

    /**
     * 设置是否为首次
     */
    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    // Property forms of the functions above, for callers that write CacheUtil.isFirst = false,
    // CacheUtil.user = …, CacheUtil.token = … and CacheUtil.isLogin = ….
    var isFirst: Boolean
        /**
         * The JvmName annotations keep each accessor's JVM signature apart from the function of
         * the same shape; for example, the getter of isFirst would otherwise clash with isFirst().
         */
        @JvmName("isFirstValue") get() = isFirst()
        @JvmName("setFirstValue") set(value) { setFirst(value) }
    var isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()
        @JvmName("setLoginValue") set(value) = setIsLogin(value)
    var user: UserInfo?
        @JvmName("userValue") get() = getUser()
        @JvmName("userValue") set(value) = setUser(value)
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        @JvmName("tokenValue") set(value) = setToken(value)
}
