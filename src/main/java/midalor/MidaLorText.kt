/*
 * Text paired with a list of MidaLor text-and-link entries.
 */
package midalor

data class MidaLorText(val superLinks: ArrayList<MidaLor>, val text: String)
