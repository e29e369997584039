/*
 * Tests of AskPermissions.PermissionListenerFragment, which asks for permissions and hands a
 * permission-to-granted map to a callback. The fragment is added headless under its TAG with
 * commitNow, so it is attached before the request. The second test recreates the activity between
 * the request and the result. It then delivers the result to the new activity by hand and expects
 * the first callback to still receive it.
 */
package com.norrilor.cutewallpapers.rest

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.telriro.permissions.AskPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AskPermissionsTest {

    @Test
    fun theFragmentHandsTheGrantsToTheCallback() {
        // The shadow app reports CAMERA as already granted, so the request resolves to true
        // without a system dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AskPermissions.PermissionListenerFragment()
        // commitNow attaches the fragment synchronously, so it can request at once.
        activity.supportFragmentManager.beginTransaction().add(fragment, AskPermissions.PermissionListenerFragment.TAG).commitNow()

        var result: Map<String, Boolean>? = null
        fragment.requestPermissionsInFragment(arrayOf(Manifest.permission.CAMERA)) { result = it }
        assertTrue(idleUntil { result != null })
        assertEquals(mapOf(Manifest.permission.CAMERA to true), result)
    }

    @Test
    fun aResultArrivingAfterTheActivityIsRecreatedStillReachesTheCallback() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = AskPermissions.PermissionListenerFragment()
        controller.get().supportFragmentManager.beginTransaction().add(fragment, AskPermissions.PermissionListenerFragment.TAG).commitNow()
        var result: Map<String, Boolean>? = null
        fragment.requestPermissionsInFragment(arrayOf(Manifest.permission.CAMERA)) { result = it }
        // Robolectric records the request code and permission list the fragment asked for. The
        // same values are replayed after recreation.
        val request = shadowOf(controller.get()).lastRequestedPermission

        controller.recreate() // e.g. a rotation while the system dialog shows
        // The result goes to the recreated activity with the original request code, as the system
        // would deliver it.
        @Suppress("DEPRECATION")
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(idleUntil { result != null })
        assertEquals(mapOf(Manifest.permission.CAMERA to true), result)
    }
}
