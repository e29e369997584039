/*
 * One line of the debug overlay: when it happened, its category, its message, the screen it
 * happened on, details shown when the row is expanded, and an optional text colour.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

enum class LogType { ANALYTICS, NETWORK, ADS }

data class LogEntry(
    val timestamp: Long,
    val category: LogType,
    val message: String,
    val details: String? = null,
    val screen: String? = null,
    val color: Int? = null
) {
    /** The text the overlay's filter searches: the message and its details. */
    val text: String
        get() = listOfNotNull(message, details).joinToString(" ")
}

/** The library's debug logs, one list per category, newest last. */
class DebugData {
    val analyticsLogs = mutableListOf<LogEntry>()
    val networkLogs = mutableListOf<LogEntry>()
    val adsLogs = mutableListOf<LogEntry>()
}
