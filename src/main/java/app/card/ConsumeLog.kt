package app.card

/**
 * One use of a pay card: what was bought, when (Unix seconds), what it cost and what the card
 * held afterwards (both in cents).
 */
data class ConsumeLog(
    val name: String? = null,
    val time: Long? = null,
    val price: Int? = null,
    val residue: Int? = null
)
