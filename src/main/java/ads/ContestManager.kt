/*
 * The outcome of an ad contest, as the library's callbacks read it: a code and a message.
 */
package ads

object ContestManager {
    class ContestResult(private val code: Int, private val message: String) {
        fun code(): Int = code

        fun message(): String = message
    }
}
