/*
 * Stand-in for the AppLovin SDK's AppLovinSdkUtils (an ad service, not rebuilt); the app uses it
 * only to run code on the main thread: at once when already there, else posted to the main looper.
 */
package com.applovin.sdk

import android.os.Handler
import android.os.Looper

object AppLovinSdkUtils {
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}
