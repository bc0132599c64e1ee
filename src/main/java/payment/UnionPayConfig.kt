package payment

/**
 * Settings of the UnionPay control: "00" runs it against the production system.
 */
object UnionPayConfig {
    const val paySysType: String = "00"
}
