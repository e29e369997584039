/*
 * The app's log files: the files in the "logs" folder of its private files, newest first.
 */
package com.telriro.premiumhelper.ui.settings.secret

import android.content.Context
import java.io.File
import logs.LogFile

object LogRepository {
    fun getLogFiles(context: Context): List<LogFile> =
        (File(context.filesDir, "logs").listFiles() ?: emptyArray())
            .filter { it.isFile }
            .sortedByDescending { it.lastModified() }
            .map { LogFile(it.absolutePath) }
}
