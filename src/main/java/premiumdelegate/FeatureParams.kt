/*
 * What a premium screen follows: its state and its events.
 */
package premiumdelegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import premiumoffers.PremiumEvent
import premiumoffers.UiState

interface FeatureParams<T> {
    val eventsFlow: Flow<PremiumEvent>
    val uiState: StateFlow<UiState<T>>
}
