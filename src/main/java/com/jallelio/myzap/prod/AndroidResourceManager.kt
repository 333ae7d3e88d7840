/*
 * Implements ResourceManager on top of Android Resources: it looks up strings by resource ID and
 * passes notification date formatting to DateUtils.
 */
package com.jallelio.myzap.prod

import android.content.res.Resources
import com.jallelio.myzap.data.utils.DateUtils
import com.jallelio.myzap.prod.base.ResourceManager
import java.util.Date

class AndroidResourceManager(private val resources: Resources) : ResourceManager {

    override fun getString(resourceId: Int): String {
        return resources.getString(resourceId)
    }

    override fun getNotificationDateFormat(date: Date): String {
        return DateUtils.getNotificationDateFormat(date)
    }
}
