/*
 * Holds one progress step's label and whether it has been reached; equality and hash use both
 * fields, so two steps match only when name and arrived both match.
 */
package app.noob.adapter

class MachineProgress(
    val name: String, val arrived: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MachineProgress) return false

        if (name != other.name) return false
        if (arrived != other.arrived) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + arrived.hashCode()
        return result
    }

    override fun toString(): String {
        return "NoobMachineProgress(name=$name, isArrived=$arrived)"
    }


}
