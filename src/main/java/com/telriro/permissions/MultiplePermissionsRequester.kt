/*
 * Asks for several runtime permissions at once and reports the outcome: all granted, denied with a
 * rationale to show, or permanently denied. The callbacks are attached fluently before request().
 * The system request goes through the activity's result launcher, so the requester must be made
 * while the activity is being created (before it starts).
 */
package com.telriro.permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

class MultiplePermissionsRequester(
    val activity: AppCompatActivity,
    val permissions: Array<String>
) {
    private var grantedAction: (() -> Unit)? = null
    private var rationaleAction: ((MultiplePermissionsRequester, List<String>) -> Unit)? = null
    private var permanentlyDeniedAction: ((MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit)? = null

    fun onGranted(action: () -> Unit) = apply { grantedAction = action }

    fun onRationale(action: (MultiplePermissionsRequester, List<String>) -> Unit) = apply { rationaleAction = action }

    fun onPermanentlyDenied(action: (MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit) =
        apply { permanentlyDeniedAction = action }

    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toList()
            when {
                denied.isEmpty() -> grantedAction?.invoke()
                denied.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    rationaleAction?.invoke(this, denied)
                else -> permanentlyDeniedAction?.invoke(this, result, true)
            }
        }

    /** Asks the system for the permissions; when all are already granted, onGranted runs at once. */
    fun request() {
        if (permissions.all { PermissionUtils.hasPermission(activity, it) }) {
            grantedAction?.invoke()
        } else {
            launcher.launch(permissions)
        }
    }
}
