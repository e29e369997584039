/*
 * The callback of a permission request that AskPermissions' shared view model keeps for its
 * activity.
 */
package permissionhandler

fun interface PermissionCallback {
    fun onPermissionsResult(result: Map<String, Boolean>)
}
