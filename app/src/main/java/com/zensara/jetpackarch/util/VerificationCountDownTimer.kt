package com.zensara.jetpackarch.util

import android.os.CountDownTimer

/**
 * 短信验证码倒计时. A CountDownTimer that also remembers, across screens, when the last code was
 * requested: [curMillis] is that moment and [FLAG_FIRST_IN] stays true until any timer has started,
 * so a screen opened again can resume the countdown instead of starting over.
 */
abstract class VerificationCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Companion fields are process-wide and shared by every timer instance; they start over when
     * the process dies.
     */
    companion object {
        /** True until the first timer of the process starts. */
        var FLAG_FIRST_IN = true

        /** System.currentTimeMillis() when a code was last requested (timerStart(true)). */
        var curMillis: Long = 0
    }

    /**
     * Starts counting down. [isFirst] is true for a freshly requested code, which moves [curMillis]
     * to now; false resumes an earlier countdown and keeps it.
     */
    fun timerStart(isFirst: Boolean) {
        // Set before start() so curMillis already holds the new moment when the first tick runs.
        if (isFirst) curMillis = System.currentTimeMillis()
        // Cleared on resume as well as on a fresh start.
        FLAG_FIRST_IN = false
        start()
    }
}
