/*
 * Converts a nullable reservation-state code into a constant, with -1 meaning no appointment;
 * buildState returns null for null or any code outside -1..1.
 */
package cc.topop.gacha.bean.local.enumtype

enum class ExhibitionUserReservationState(val state: Int) {
    Exhibition_No_Appointment(-1),
    Exhibition_Have_Already_Reserved(0),
    Exhibition_Cancelled(1);

    companion object {
        fun buildState(integer: Int?): ExhibitionUserReservationState? {
            for (state in values())
                if (integer == state.state) return state
            return null
        }
    }
}
