/*
 * Maps integer machine modes to enum values, and isNewBox is true only for mode 2.
 */
package cc.topop.gacha.bean.responsebean

enum class MangHeMachineMode(val machine_mode: Int) {
    MACHINE_BOX_OLD(1), // 老的机柜
    MACHINE_BOX_V2_NEW(2); // 新的机柜

    val isNewBox: Boolean
            get() = this == MACHINE_BOX_V2_NEW

    companion object {
        /**
         * Unknown codes, such as 0, default to MACHINE_BOX_V2_NEW.
         */
        fun build(machine_mode: Int): MangHeMachineMode {
            return MangHeMachineMode.values().find { it.machine_mode == machine_mode } ?: MACHINE_BOX_V2_NEW
        }
    }
}
