/*
 * A floating debug overlay that lists analytics, network or ads log entries from
 * PremiumHelperHolder's debug data and filters them by the text typed into a filter field. Tab
 * buttons switch the category, and clear and export go through debugDataManager, which also tells
 * the view when data changes. While the view is attached, a coroutine scope debounces filter input
 * and is cancelled on detach. Callers should call setWindowBounds before show, so layout params
 * exist and expanding can restore the stored size.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telriro.premiumhelper.PremiumHelperHolder
import com.telriro.premiumhelper.debugData
import com.telriro.premiumhelper.getInstance
import com.telriro.premiumhelper.databinding.DialogDebugModeBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@SuppressLint(value = ["ClickableViewAccessibility"])
public class DebugModeDialog(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DebugDialogHost {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     */
    private val binding: DialogDebugModeBinding = DialogDebugModeBinding.inflate(LayoutInflater.from(context), this, /* attachToParent */ true)


    private val logAdapter = LogEntryAdapter()
    /**
     * When true, refreshLogsIfExpanded skips reloading, but tab clicks still call reloadLogs
     * directly.
     */
    private var minimized = false
    private var logCategory = LogType.ANALYTICS
    /**
     * Starts as an empty string; its values are debounced by the collector started in
     * onAttachedToWindow.
     */
    private val filterFlow = MutableStateFlow("")
    /**
     * Set only in setWindowBounds, so expanding before that call gives zero-size layout params.
     */
    private var expandedWidth = 0
    private var expandedHeight = 0
    /**
     * Non-null only between attach and detach.
     */
    private var scope: CoroutineScope? = null

    /**
     * While null, the clear and export buttons do nothing and no change listener is registered.
     */
    internal var debugDataManager: DebugDataListener? = null

    init {
        setBackgroundColor(Color.argb(200, 0, 0, 0))
        // Being clickable keeps touches from falling through to views under the overlay.
        isClickable = true
        isFocusable = true


        // Setup RecyclerView
        binding.logsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = logAdapter
        }

        binding.collapseExpandButton.setOnClickListener { setMinimized(!minimized) }
        binding.btnClearAll.setOnClickListener { debugDataManager?.clearAll() }
        binding.btnExportAll.setOnClickListener { debugDataManager?.exportAll(context) }

        binding.btnAnalytic.setOnClickListener {
            // A click on the tab that is already selected does not reload.
            if (logCategory != LogType.ANALYTICS) {
                logCategory = LogType.ANALYTICS
                reloadLogs()
            }
        }

        binding.btnNetwork.setOnClickListener {
            if (logCategory != LogType.NETWORK) {
                logCategory = LogType.NETWORK
                reloadLogs()
            }
        }
        binding.btnAds.setOnClickListener {
            if (logCategory != LogType.ADS) {
                logCategory = LogType.ADS
                reloadLogs()
            }
        }

        setupFilter()
        // Drag the window while it is shown
        setOnTouchListener { v, event ->
            if (!draggable) return@setOnTouchListener false
            // On down, the gap between the view's position and the finger's screen position is
            // stored, so moves keep the grab point under the finger: view x 100 with rawX 150
            // gives an offset of -50, and a later rawX of 300 places the view at 250.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragOffsetX = v.x - event.rawX
                    dragOffsetY = v.y - event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // A zero duration makes the move immediate.
                    v.animate().x(event.rawX + dragOffsetX)
                        .y(event.rawY + dragOffsetY)
                        .setDuration(0)
                        .start()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * These are initialised after the init block, which only registers the touch lambda, so they
     * hold these values before any touch arrives.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    private var draggable = false

    private fun setMinimized(value: Boolean) {
        minimized = value
        // Without layout params, only the flag changes; content visibility and size stay as they
        // were.
        val params = layoutParams ?: return
        if (minimized) {
            binding.content.visibility = View.GONE
            binding.collapseExpandButton.text = "Expand"
            params.apply {
                width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundColor(Color.argb(200, 63, 81, 181))
        } else {
            binding.content.visibility = View.VISIBLE
            binding.collapseExpandButton.text = "Collapse"
            params.apply {
                width = expandedWidth
                height = expandedHeight
            }
            setBackgroundColor(Color.argb(200, 0, 0, 0))
            // Logs are reloaded on expand because updates are skipped while minimized.
            reloadLogs()
        }
        // Reassigning layoutParams requests a new layout, so the size change takes effect.
        layoutParams = params
    }

    public fun reloadLogs() {
        val debugData = PremiumHelperHolder.getInstance().debugData
        val logs = when (logCategory) {
            LogType.ANALYTICS -> debugData.analyticsLogs
            LogType.NETWORK -> debugData.networkLogs
            LogType.ADS -> debugData.adsLogs
        }
        val filtered = logs
            .filter { it.text.contains(binding.edtFilter.text.toString().trim()) }

        logAdapter.submitList(filtered)
        
        // Scroll to bottom to show latest logs
        binding.logsList.post {
            // Posted so the scroll runs after the list has been handed to the adapter.
            binding.logsList.scrollToPosition(logAdapter.itemCount - 1)
        }
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps one failed child from cancelling the scope, and the Main dispatcher
        // keeps reloadLogs on the UI thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        
        // Reload logs once the filter text settles
        scope?.launch {
            // Typing "abc" quickly gives one reload 500 ms after the last key, and
            // distinctUntilChanged drops a settled value equal to the previous one.
            filterFlow
                .debounce(500)
                .distinctUntilChanged()
                .map { it.trim() }
                .collectLatest { reloadLogs() }
        }
        
        // Matched by removeListener in onDetachedFromWindow.
        debugDataManager?.addListener(this)
        // Initial refresh unless minimized
        refreshLogsIfExpanded()
    }

    /**
     * post queues the refresh on this view's UI thread, so the adapter is only updated there.
     */
    override fun onDataChanged() {
        // Reload on the UI thread
        post { refreshLogsIfExpanded() }
    }

    override fun onDetachedFromWindow() {
        // Cancel coroutine scope before unregistering
        scope?.cancel()
        // Cleared so that a later attach creates a fresh scope.
        scope = null
        debugDataManager?.removeListener(this)
        super.onDetachedFromWindow()
    }

    /** Helper: convert dp to pixels. */
    public fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /** Hide the floating window. */
    public fun hide() {
        visibility = View.GONE
        // A hidden window also stops responding to drags.
        draggable = false
    }

    /** Whether the window is shown and can be dragged. */
    public fun isDraggable(): Boolean = draggable

    /** Sets the expanded size and the position of the window. */
    public fun setWindowBounds(w: Int, h: Int, x: Int, y: Int) {
        // Stored so that setMinimized(false) can restore this size after a collapse.
        expandedWidth = w
        expandedHeight = h
        // The margins position the window inside a FrameLayout parent.
        layoutParams = FrameLayout.LayoutParams(w, h).apply {
            leftMargin = x
            topMargin = y
        }
    }

    public fun setupFilter() {
        binding.edtFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only feeds the flow; the reload comes from the debounced collector, and only
                // while the view is attached.
                filterFlow.value = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    public fun show() {
        visibility = View.VISIBLE
        draggable = true
        // Showing always expands the window, which reloads the logs when layout params exist.
        setMinimized(false)
        // Covers the case where setMinimized returned early without reloading.
        refreshLogsIfExpanded() // Ensure logs are loaded
    }

    public fun refreshLogsIfExpanded() {
        if (!minimized) {
            reloadLogs()
        }
    }
}
