/*
 * Maps integer card status codes to enum constants.
 */
package cc.topop.gacha.bean.local.enumtype

enum class VipCardStatus constructor(val status: Int) {
    StatusCardUnKnow(-100),
    StatusCardActivate(1),
    StatusCardNotOpen(0);

    companion object {
        fun build(value: Int): VipCardStatus {
            for (state in values()) {
                if (state.status == value) return state
            }
            // Unmatched codes, e.g. 2, give StatusCardUnKnow, whose own code is -100.
            return StatusCardUnKnow
        }
    }
}
