// Stand-in for GSYVideoPlayer's LockClickListener (com.shuyu.gsyvideoplayer.listener): the full-screen lock
// button.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Called when the lock button turns the screen lock on or off. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
