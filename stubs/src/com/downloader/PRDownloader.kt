/*
 * Stand-in for PRDownloader (com.downloader, not served on Maven Central): downloads a URL to a file
 * with OkHttp on a background thread and reports progress, completion and errors on the main thread.
 * initialize(context) must run once before the first download (App.onCreate does it).
 */
package com.downloader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object PRDownloader {
    private var client: OkHttpClient? = null
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val nextId = AtomicInteger()

    @JvmStatic
    fun initialize(context: Context) {
        client = OkHttpClient()
    }

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String) =
        DownloadRequestBuilder(url, dirPath, fileName)

    internal fun start(request: DownloadRequest, listener: OnDownloadListener): Int {
        val client = checkNotNull(client) { "PRDownloader.initialize(context) has not been called" }
        executor.execute {
            val error = try {
                fetch(client, request)
            } catch (e: Exception) {
                Error(e.toString())
            }
            mainHandler.post {
                if (error == null) listener.onDownloadComplete() else listener.onError(error)
            }
        }
        return nextId.incrementAndGet()
    }

    /** Writes the body to dirPath/fileName; returns the error, or null when done. */
    private fun fetch(client: OkHttpClient, request: DownloadRequest): Error? {
        client.newCall(Request.Builder().url(request.url).build()).execute().use { response ->
            if (!response.isSuccessful) return Error("HTTP ${response.code}")
            val body = response.body!!
            val total = body.contentLength()
            File(request.dirPath).mkdirs()
            var current = 0L
            var reportedAt = 0L
            body.byteStream().use { input ->
                File(request.dirPath, request.fileName).outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        current += read
                        val listener = request.progressListener ?: continue
                        // At most one progress report every 100 ms, plus the last one.
                        val now = SystemClock.uptimeMillis()
                        if (now - reportedAt >= 100 || current == total) {
                            reportedAt = now
                            val progress = Progress(current, total)
                            mainHandler.post { listener.onProgress(progress) }
                        }
                    }
                }
            }
        }
        return null
    }
}

class DownloadRequestBuilder(
    private val url: String,
    private val dirPath: String,
    private val fileName: String
) {
    fun build() = DownloadRequest(url, dirPath, fileName)
}

class DownloadRequest(val url: String, val dirPath: String, val fileName: String) {
    internal var progressListener: OnProgressListener? = null

    fun setOnProgressListener(listener: OnProgressListener) = apply { progressListener = listener }

    /** Starts the download and returns its id. */
    fun start(listener: OnDownloadListener): Int = PRDownloader.start(this, listener)
}

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

/** totalBytes is -1 when the server does not send the length. */
class Progress(val currentBytes: Long, val totalBytes: Long)

class Error(val message: String)
