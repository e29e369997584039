/*
 * The theme of the library's premium screens, which they take from the application.
 */
package uitools

import android.app.Application

class ThemeHelper private constructor(val application: Application) {

    companion object {
        fun create(application: Application) = ThemeHelper(application)
    }
}
