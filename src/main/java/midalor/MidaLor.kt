/*
 * Data holder pairing a piece of display text with its link.
 */
package midalor

data class MidaLor(val text: String, val link: String) {
}
