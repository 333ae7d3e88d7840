package com.jallelio.myzap.prod.components

import android.view.View

abstract class DebounceClickListener(private val debounceTimeout: Long = 850L) : View.OnClickListener {

    /**
     * Zero marks that no click has happened yet, so the first click always goes through.
     */
    private var lastRecordedTime: Long = 0

    override fun onClick(view: View) {
        // Compare the current time with the last recorded time and only handle the click if the
        // difference exceeds the debounce timeout.
        val currentTime = System.currentTimeMillis()
        val lastClickTime = lastRecordedTime
        // Every click resets the timer, even an ignored one, so steady tapping keeps being
        // dropped.
        lastRecordedTime = currentTime
        // The absolute difference still lets a click through if the system clock moves backwards.
        if (lastClickTime == 0L || Math.abs(currentTime - lastClickTime) > debounceTimeout) {
            onViewClicked(view)
        }
    }

    abstract fun onViewClicked(v: View)
}
