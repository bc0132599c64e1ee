/*
 * A result that is either the single success value or a failure carrying a message.
 */
package result

sealed class Outcome(val success: Boolean, val message: String? = null) {
    object Success : Outcome(true)
    class Failure(message: String) : Outcome(false, message)
}
