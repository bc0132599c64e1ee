package app.ralretor

/**
 * Splits a price string at its first '.' into the integer part and the part from the point on;
 * without a point the second part is ".00".
 */
fun String.splitPrice(): Pair<String, String> {
    val point = this.indexOf(".")
    return when {
        point == -1 -> Pair(this, ".00")
        else -> {
            val left = this.substring(0, point)
            // The right part keeps the point and is not padded: "12.5" gives ("12", ".5"), and
            // "3." gives ("3", ".").
            val right = this.substring(point)
            Pair(left, right)
        }
    }
}
