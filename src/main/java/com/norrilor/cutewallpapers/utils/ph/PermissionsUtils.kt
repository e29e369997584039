/*
 * Picks the storage permissions to ask for based on the Android API level, checks whether all of
 * them are held, and runs a MultiplePermissionsRequester through its granted, rationale and
 * permanently-denied outcomes. getStoragePermissions supplies the array, hasPermissions tests it,
 * and requestPermissions registers the callbacks before starting the request.
 */
package com.norrilor.cutewallpapers.utils.ph

import android.content.Context
import android.os.Build
import com.norrilor.cutewallpapers.R
import com.telriro.permissions.MultiplePermissionsRequester
import com.telriro.permissions.PermissionUtils

object PermissionsUtils {

    @JvmStatic
    fun getStoragePermissions(): Array<String> {
        return when {
            // On API 33 and above nothing is requested, so hasPermissions on this empty array
            // returns true.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf()
            // API 30 to 32 only need read access; below 30, the else branch adds write access as
            // well.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            else -> arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
    }

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // all() stops at the first missing permission; an empty array yields true.
        return permissions.all { permission -> PermissionUtils.hasPermission(context, permission) }
    }

    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissionsRequester: MultiplePermissionsRequester,
        onGranted: () -> Unit
    ) {
        // Every callback is registered on the chain before request() is called at its end.
        permissionsRequester
            .onGranted {
                onGranted.invoke()
            }
            .onRationale { _, _ ->
                PermissionUtils.showPermissionRationale(
                    context,
                    permissionsRequester,
                    context.getString(R.string.permissions_required),
                    context.getString(R.string.permissions_rationale),
                    context.getString(R.string.ok)
                )
            }
            .onPermanentlyDenied { _, _, denied ->
                if (denied) {
                    // The settings dialog appears only when the denied flag is true; onGranted is
                    // never called on the rationale or denial paths.
                    PermissionUtils.showOpenSettingsDialog(
                        context,
                        context.getString(R.string.permissions_required),
                        context.getString(R.string.permissions_permanently_denied),
                        context.getString(R.string.go_to_settings),
                        context.getString(R.string.cancel)
                    )
                }
            }
            .request()
    }
}
