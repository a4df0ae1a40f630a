package com.zensara.jetpackarch.callback.livedata.event

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData for events: an observer added with observeInFragment is told only of values set
 * after it was added, not of the value already held.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    // Counts every setValue (postValue ends in setValue too).
    private var version = 0

    override fun setValue(value: T?) {
        // Counted before super.setValue dispatches, so observers compare against the new count.
        version++
        super.setValue(value)
    }

    /**
     * Observes for the fragment's view lifecycle, skipping the value held at this moment.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        val start = version
        // The value held now has version at most start, so its replay is dropped. For example,
        // with version 3 when observing starts, value 3 is skipped, and the next setValue makes 4
        // and is delivered.
        observe(fragment.viewLifecycleOwner, Observer { if (version > start) observer.onChanged(it) })
    }
}
