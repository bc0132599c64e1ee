/*
 * Wraps a nullable machine id. Equality, hashing and text depend on that id alone, so instances
 * with equal ids, including two null ids, are equal.
 */
package app.ralretor

class SolvaTixPayComplete(
        /**
         * Machine id
         */
        val machineId: Long?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolvaTixPayComplete) return false
        if (machineId != other.machineId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which keeps hashCode consistent with equals.
        return machineId?.hashCode() ?: 0
    }


    override fun toString(): String {
        return "SolvaTixPayComplete(machine_id=$machineId)"
    }
}
