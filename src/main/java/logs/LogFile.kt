/*
 * A log file of the app, by its path.
 */
package logs

class LogFile(private val path: String) {
    fun path(): String = path
}
