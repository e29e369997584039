/*
 * Asks for several runtime permissions at once and reports the outcome: all granted, denied with a
 * rationale to show, or permanently denied. The callbacks are attached fluently before request().
 * request() has no behaviour yet: the system request is to be made through AskPermissions'
 * PermissionListenerFragment when that file joins the build.
 */
package com.telriro.permissions

import androidx.appcompat.app.AppCompatActivity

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

    fun request() {
    }
}
