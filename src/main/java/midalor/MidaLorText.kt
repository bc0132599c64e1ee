package midalor

/**
 * Equality compares the links elements in order, plus text.
 */
data class MidaLorText(val links: ArrayList<MidaLor>, val text: String)
