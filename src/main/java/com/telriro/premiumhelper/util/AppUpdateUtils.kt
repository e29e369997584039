/*
 * Tells an install that came by updating an earlier version of the app from a fresh install.
 */
package com.telriro.premiumhelper.util

import android.app.Application

object AppUpdateUtils {

    /** Whether the app has been updated since it was installed (its last update is later than its install). */
    fun isJustUpdated(application: Application): Boolean {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        return info.lastUpdateTime > info.firstInstallTime
    }
}
