package app.recharge.bean

import app.card.ConsumeLog

/**
 * The use log of one pay card, newest first as the server sends it.
 */
data class PayCardLogsResponse(val logs: List<ConsumeLog>? = null)
