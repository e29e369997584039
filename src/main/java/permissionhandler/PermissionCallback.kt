/*
 * The callback of a permission request that AskPermissions' shared view model keeps for its
 * activity.
 */
package permissionhandler

interface PermissionCallback
