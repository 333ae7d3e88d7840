/*
 * Abstracts string lookup by resource ID and notification-style date formatting for callers.
 */
package com.jallelio.myzap.prod.base

import java.util.Date

interface ResourceManager {
    fun getString(resourceId: Int): String

    fun getNotificationDateFormat(date: Date): String
}
