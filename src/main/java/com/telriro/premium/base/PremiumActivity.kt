/*
 * The base of the library's premium screens. It shows the layout its view model chooses (start
 * like a pro, the one-time discount or the relaunch intro, as the app's configuration names them),
 * the progress while the offers load, then the first offer's price and, on the one-time discount,
 * the time left. The purchase button buys the first offer; the close button (and start like a
 * pro's "try limited") closes the screen, as does the view model's close event.
 */
package com.telriro.premium.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.telriro.premiumhelper.R
import kotlinx.coroutines.launch
import premiumoffers.PremiumEvent
import premiumoffers.UiState

abstract class PremiumActivity<VM : PremiumViewModel> : AppCompatActivity() {

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewModel.layoutResId)
        val progress = findView<View>(R.id.start_like_pro_progress, R.id.relaunch_premium_progress)
        val price = findView<TextView>(R.id.start_like_pro_price_text, R.id.relaunch_premium_text_price)
        val time = findViewById<TextView?>(R.id.relaunch_premium_text_time)
        findView<View>(R.id.start_like_pro_close_button, R.id.relaunch_premium_close_button)
            .setOnClickListener { viewModel.onCloseButtonClicked(userClicked = true) }
        findViewById<View?>(R.id.start_like_pro_try_limited_button)
            ?.setOnClickListener { viewModel.onCloseButtonClicked(userClicked = true) }
        findView<View>(R.id.start_like_pro_premium_purchase_button, R.id.relaunch_premium_purchase_button)
            .setOnClickListener { viewModel.onCtaButtonClicked(this) }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        progress.isVisible = state is UiState.Loading
                        price.text = (state as? UiState.Loaded)?.items?.firstOrNull()?.skuDetails?.price ?: ""
                    }
                }
                launch { viewModel.timerState.collect { time?.text = it } }
                launch { viewModel.eventsFlow.collect { if (it == PremiumEvent.CLOSE) finish() } }
            }
        }
        viewModel.onViewCreated(this)
    }

    /** The view of the first of `ids` that the layout has. */
    private fun <T : View> findView(vararg ids: Int): T = ids.asList().firstNotNullOf { findViewById<T?>(it) }
}
