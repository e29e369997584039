/*
 * Holds the rate modes that the rate configuration (x6.i) takes.
 */
package x6

class l_2 {

    /** When the rate dialog is offered. */
    enum class b_2 {
        VALIDATE_INTENT
    }
}
