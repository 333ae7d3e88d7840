/*
 * Wraps an activity result's two codes and an optional Intent, null by default, as a BaseEvent.
 */
package com.jallelio.myzap.prod.features.business

import android.content.Intent

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent

data class ActivityResultEvent(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent? = null
) : BaseEvent()
