/*
 * What a premium screen shows: loading, its content, or the error that stopped the loading.
 */
package uistate

sealed class UiState<out SS> {
    object Loading : UiState<Nothing>()
    data class Content<out SS>(val data: SS) : UiState<SS>()
    data class Error(val error: Exception) : UiState<Nothing>()
}
