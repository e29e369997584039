/*
 * What a premium screen shows: its offers while they load, then the loaded ones.
 */
package premiumoffers

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Loaded<out T>(val items: List<T>) : UiState<T>()
}
