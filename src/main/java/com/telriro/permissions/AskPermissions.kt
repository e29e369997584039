/*
 * Requests runtime permissions from inside a fragment and hands the grant map back through a
 * callback. A caller attaches PermissionListenerFragment and then calls
 * requestPermissionsInFragment. That call stores the callback and launches the system request, and
 * the result is passed as a permission-to-granted map to whichever callback was stored last.
 * SharedPermissionViewModel keeps that callback for the host activity, so a fragment recreated
 * while the system dialog shows still hands the result on.
 */
package com.telriro.permissions

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telriro.ads.fullscreen.interstitial.PermissionListener
import permissionhandler.PermissionCallback

class AskPermissions {
    class SharedPermissionViewModel: ViewModel() {
        var permissionCallback: PermissionCallback? = null
    }

    class PermissionListenerFragment : Fragment(), PermissionListener {

        companion object {
            const val TAG = "PermissionListenerFragment"
        }

        private var permissionViewModel: SharedPermissionViewModel? = null
        private var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null

        // Forwards the permission results to the current callback, or after a recreation to the
        // one the shared view model kept
        private val requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                permissionCallback?.invoke(it) ?: permissionViewModel?.permissionCallback?.onPermissionsResult(it)
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Scoping to requireActivity gives every fragment of the same activity one shared
            // instance, and it throws if the fragment is not attached.
            permissionViewModel = ViewModelProvider(requireActivity()).get(SharedPermissionViewModel::class.java)
        }

        fun requestPermissionsInFragment(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
            // A second request made before the first one answers replaces this callback, so the
            // earlier caller receives no result.
            permissionCallback = callback
            permissionViewModel?.permissionCallback = PermissionCallback(callback)
            requestPermissionsLauncher.launch(permissions)
        }
    }
}
