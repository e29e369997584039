/*
 * The library's permission utilities: whether a permission is granted, the rationale dialog that
 * asks again, and the dialog that leads to the app's system settings page when a permission is
 * permanently denied.
 */
package com.telriro.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * JvmStatic lets Java callers call PermissionUtils.hasPermission directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The positive button calls request() again. That launches the system prompt again, or runs
     * onGranted at once if every permission was granted in the meantime.
     */
    @JvmStatic
    fun showPermissionRationale(
        context: Context,
        permissionsRequester: MultiplePermissionsRequester,
        title: String,
        message: String,
        positiveButtonText: String
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialog, _ ->
                permissionsRequester.request()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The positive button opens this app's own details page in system settings, addressed by a
     * package: URI built from context.packageName.
     */
    @JvmStatic
    fun showOpenSettingsDialog(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialog, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
                // Dismissed after settings is started, so no dialog is left on screen when the
                // user comes back.
                dialog.dismiss()
            }
            .setNegativeButton(negativeButtonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
