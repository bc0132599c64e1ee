package app.compose.state

/**
 * The index of the chosen filter entry, as FilterState keeps it.
 */
data class FilterIndex(val value: Int)
