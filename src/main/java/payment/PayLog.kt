package payment

/**
 * The log tag of the UnionPay flow.
 */
object PayLog {
    fun getTag(): String = "UnionPay"
}
