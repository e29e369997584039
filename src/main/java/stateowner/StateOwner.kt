/*
 * The holder of a premium screen's state and one-time events, which PremiumUiDelegate observes.
 */
package stateowner

import kotlinx.coroutines.flow.Flow
import uistate.Event
import uistate.UiState

interface StateOwner<SS : Any> {
    val uiState: Flow<UiState<SS>>
    val eventsFlow: Flow<Event>
}
