package payment

/**
 * The outcome the UnionPay control reported: success flag, result code and message; on success
 * also the signature and the signed data, for the server to verify.
 */
data class PayResult(
    val isSuccess: Boolean,
    val code: String,
    val message: String,
    val sign: String? = null,
    val data: String? = null
)
