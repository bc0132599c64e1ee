/*
 * Wraps an optional FreeMachine, which is null when none is supplied.
 */
package cc.topop.gacha.bean.responsebean

data class NoobMachine(
    val free_machine: FreeMachine? = null
)
