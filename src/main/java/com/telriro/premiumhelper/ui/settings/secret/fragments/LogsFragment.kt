/*
 * Shows the app's log files in a list and, when one is tapped, opens it in a WebView overlay with
 * a share button. setupViews loads the file list on the IO dispatcher, then sets up the
 * RecyclerView and the back button on Main. Taps go to openLog, which reads the file on IO and
 * hands the text to the WebView on Main. back() hides an open overlay before it leaves the screen.
 */
package com.telriro.premiumhelper.ui.settings.secret.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import logs.LogFile

import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.getInstance
import com.telriro.premiumhelper.prepareExternalActivityLaunch
import com.telriro.premiumhelper.databinding.FragmentLogsBinding
import com.telriro.premiumhelper.ui.settings.secret.LogRepository
import com.telriro.premiumhelper.ui.settings.secret.adapters.LogsAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class LogsFragment : Fragment() {

    /**
     * Set in onCreateView, and every method reads it, so none of them may run before the view
     * exists.
     */
    private lateinit var binding: FragmentLogsBinding

    // Closes the opened log if one is shown, otherwise navigates back.
    private fun back() {
        if (binding.logsOpenLayout.isVisible) {
            binding.logsOpenLayout.visibility = View.GONE
            binding.ivShareLog.visibility = View.GONE
            // Clearing history and loading a blank page unloads the closed log's content from the
            // WebView.
            binding.logsWebView.clearHistory()
            binding.logsWebView.loadUrl("about:blank")
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun openLog(model: LogFile) {
        binding.ivShareLog.visibility = View.VISIBLE
        binding.logsOpenLayout.visibility = View.VISIBLE
        // The listener is replaced on each open, so share always sends the most recently opened
        // file.
        binding.ivShareLog.setOnClickListener {
            shareFile(model.path())
        }
        // The file is read off the main thread, and the switch to Main is needed because views may
        // only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            val logsContent = readLogsContent(model.path())
            withContext(Dispatchers.Main) {
                binding.logsWebView.loadData(logsContent, "text/html", "UTF-8")
            }
        }
    }

    private suspend fun readLogsContent(logPath: String): String {
        // When the fragment is detached this returns an empty string, which loads as an empty
        // page.
        if (context == null) return ""

        val sb = StringBuilder()
        val file = File(logPath)
        try {
            val br = BufferedReader(FileReader(file))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
            br.close()
        } catch (e: Exception) {
            e.printStackTrace()
            sb.append("<p>Could not read ${file.name}: ${e.message}</p>")
        }
        return sb.toString()
    }

    private fun setupViews() {
        val context = context ?: return

        lifecycleScope.launch(Dispatchers.IO) {
            // The list and adapter are built off the main thread, but the adapter is only attached
            // on Main.
            val list = LogRepository.getLogFiles(context)
            val adapter = LogsAdapter(list, object : LogsAdapter.OnLogClickListener {
                override fun onLogClick(model: LogFile) {
                    openLog(model)
                }
            })
            withContext(Dispatchers.Main) {
                binding.rvLogs.layoutManager = LinearLayoutManager(binding.rvLogs.context, LinearLayoutManager.VERTICAL, false)
                binding.rvLogs.adapter = adapter
                // The back button works only after the file list has loaded.
                binding.ivBack.setOnClickListener { back() }
            }
        }
    }

    private fun shareFile(logPath: String) {
        val context = context ?: return

        // FileProvider throws if this authority or the file's path is not configured for a
        // provider.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.com.telriro.premiumhelper.share", File(logPath))

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        val chooserIntent = Intent.createChooser(shareIntent, "Share Logs File")

        // This checks the plain send intent, not the chooser, and shows a toast when no app can
        // handle it.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            PremiumHelper.getInstance().prepareExternalActivityLaunch()
            startActivity(chooserIntent)
        } else {
            Toast.makeText(context, "No app available to handle this action", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
