/*
 * Holds a single isRefresh flag; two instances are equal when the flags match.
 */
package app.model

data class NoobInfoRefresh(val isRefresh: Boolean)
