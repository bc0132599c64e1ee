/*
 * Immutable value pairing a text with an integer target experience; data class equality compares
 * both fields.
 */
package app.exchange.data

data class ExchangeItemData(
    val text:String,
    val targetExperience:Int
)
