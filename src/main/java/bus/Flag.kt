/*
 * Mutable boolean wrapper whose constructor argument sets the starting value.
 */
package bus

class Flag(value: Boolean) {
    var value: Boolean = false

    init {
        this.value = value
    }
}
