package app.machine.detail

/**
 * Row types of the machine detail sheet (MachineDetailAdapter): the machine's description and
 * photos, the recommend groups (head, machines, foot) and the comments.
 * machineType is the type a LocalMachine without a bind reports.
 */
object MachineItemType {
    const val machineType = 103
    const val headType = 201
    const val footType = 202
    const val commentType = 203
    const val descType = 204
    const val photoType = 205

    /** A row of no known type: it takes one column of the grid. */
    const val ERROR = -1
}
