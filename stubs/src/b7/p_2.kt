/*
 * Stand-in for FirebaseRemoteConfigSettings and its Builder, under the obfuscated names the app
 * calls (p_2.b_2().e(seconds).c()). The stand-in Remote Config (b7.j_2) keeps the settings; with no
 * server there is nothing they change.
 */
package b7

class p_2 private constructor(val minimumFetchIntervalInSeconds: Long) {

    class b_2 {
        private var minimumFetchIntervalInSeconds = 0L

        /** setMinimumFetchIntervalInSeconds */
        fun e(seconds: Long): b_2 {
            minimumFetchIntervalInSeconds = seconds
            return this
        }

        /** build */
        fun c(): p_2 = p_2(minimumFetchIntervalInSeconds)
    }
}
