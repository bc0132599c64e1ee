/*
 * Lists two ways a binding may be created: BIND or INFLATE.
 */
package dev.braletia.vbpd

public enum class CreateMethod { BIND, INFLATE }
