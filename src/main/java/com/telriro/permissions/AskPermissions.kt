/*
 * Requests runtime permissions from inside a fragment and hands the grant map back through a
 * callback. A caller attaches PermissionListenerFragment and then calls
 * requestPermissionsInFragment. That call stores the callback and launches the system request, and
 * the result is passed as a permission-to-granted map to whichever callback was stored last.
 * SharedPermissionViewModel holds a PermissionCallback scoped to the host activity.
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

        // Forwards the permission results to the current callback
        private val requestPermissionsLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                permissionCallback?.invoke(it)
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
            requestPermissionsLauncher.launch(permissions)
        }
    }
}
