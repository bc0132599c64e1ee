/*
 * Runtime-retained class annotation recording deprecation details; every field defaults to empty
 * or false.
 */
package cc.topop.gacha.bean.base

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Obsolete(
    val since: String = "",
    val replacement: String = "",
    val forRemoval: Boolean = false,
    val reason: String = ""
)
