/*
 * Mutable integer tally that add changes by a signed delta.
 */
package counter

data class DeltaCounter(var count: Int = 0) {
    fun add(delta: Int) {
        count += delta
    }
}
