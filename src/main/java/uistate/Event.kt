/*
 * What a premium screen is asked to do once: open another screen in its place, or close.
 */
package uistate

sealed class Event {
    data class Navigate(val target: Class<*>) : Event()
    object Close : Event()
}
