package app.compose.state

/**
 * Holds the index of the chosen filter entry.
 */
interface FilterValueHolder {
    var value: Int
}
