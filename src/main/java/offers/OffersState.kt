/*
 * The state of a paywall's offers: loading, loaded, or failed. The same states as a premium
 * screen's UiState, under the name the offers' code uses.
 */
package offers

typealias OffersState<T> = uistate.UiState<T>
