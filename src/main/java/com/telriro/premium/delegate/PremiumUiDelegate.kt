/*
 * Connects a StateOwner's state and event flows to an activity. The constructor registers the
 * delegate as a lifecycle observer, and onCreate starts the collection. While the activity is at
 * least STARTED, each UiState goes to the matching Renderer call, and each Event either opens
 * another activity or closes this one. Collection stops when the activity drops below STARTED and
 * restarts on the next start, so the renderer is only called while the activity is started.
 * Renderer.createRenderer returns a renderer whose calls do nothing.
 */
package com.telriro.premium.delegate

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import uistate.Event
import uistate.UiState
import stateowner.StateOwner
import kotlinx.coroutines.launch

/**
 * Delegate responsible for observing UI state and events
 * from a [StateOwner] and delegating UI work to a [Renderer].
 *
 * This class bridges state management and UI rendering but
 * is not UI itself.
 *
 * - StateOwner holds UI state and events.
 * - Renderer interacts with views and performs UI operations.
 * - PremiumUiDelegate observes state/events and calls Renderer.
 *
 * @see Renderer
 */
class PremiumUiDelegate<SS : Any>(
    private val activity: ComponentActivity,
    private val stateOwner: StateOwner<SS>,
    private val renderer: Renderer<SS>
) : DefaultLifecycleObserver {

    /**
     * Renderer responsible for performing UI operations
     * in response to state and events.
     *
     * @see PremiumUiDelegate
     */
    interface Renderer<SS : Any> {

        /**
         * Called when new premium UI state is emitted.
         * Implementations should update the UI using
         * the provided [data].
         */
        fun showContent(data: SS)

        /**
         * Called when UI enters a loading state.
         * Implementations can display progress or loading
         * indicators.
         */
        fun showLoading()

        /**
         * Called when an error occurs.
         * Implementations can show error messages
         * or retry UI.
         */
        fun showError(error: Exception)

        companion object {
            // Each call builds a new NoOpRenderer, which the private class keeps as the only way
            // to obtain one.
            fun <SS: Any> createRenderer(): Renderer<SS> {
                return NoOpRenderer()
            }
        }

        private class NoOpRenderer<SS : Any> : Renderer<SS> {
            override fun showContent(data: SS) {
            }
            override fun showLoading() {
                }
            override fun showError(error: Exception) {
                }
        }
    }

    init {
        // Registering here delivers onCreate even when the delegate is built after the activity is
        // already created, because the lifecycle replays missed events to new observers.
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        observeFlows()
    }

    private fun observeFlows() {
        activity.lifecycleScope.launch {
            // This call suspends until the lifecycle is destroyed, cancelling the block below
            // STARTED and running it again on each later start.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collect suspends indefinitely, so the state and event flows need separate
                // child coroutines to be collected at the same time.
                launch {
                    stateOwner.uiState
                        .collect { state ->
                            when (state) {
                                is UiState.Loading -> renderer.showLoading()
                                is UiState.Content -> renderer.showContent(state.data)
                                is UiState.Error -> renderer.showError(state.error)
                            }
                        }
                }

                launch {
                    stateOwner.eventsFlow
                        .collect { event ->
                            when (event) {
                                is Event.Navigate -> {
                                    // The target class comes from the event, and the activity
                                    // serves as the launching context.
                                    val intent = Intent(activity, event.target)
                                    activity.startActivity(intent)
                                    // Finishing after the launch replaces this screen with the
                                    // target instead of leaving it on the back stack.
                                    activity.finish()
                                }

                                Event.Close -> activity.finish()
                            }
                        }
                }
            }
        }
    }

}
