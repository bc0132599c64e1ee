/*
 * Supplies a ProvidedValue, or null, from its single method, so callers can pass a lambda.
 */
package app.provider

import provided.ProvidedValue

fun interface Provider {
    fun provide(): ProvidedValue?
}
