/*
 * Whether the library's secret settings may be opened: in a debuggable build of the app.
 */
package secret

import android.app.Application
import android.content.pm.ApplicationInfo

object SecretActivityChecker {
    fun canOpenSecretActivity(application: Application): Boolean =
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
