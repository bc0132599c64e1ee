/*
 * Maps verification result codes 1 to 5 to constants; buildState returns null when the code is
 * null, 0 or any other unlisted value, so callers must handle a missing result.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 展会预约验证结果状态
 */
enum class ExhibitionVerifyResultState(val state: Int) {
    Exhibition_Result_Verify_Success(1),
    Exhibition_Result_Cancelled(2),
    Exhibition_Result_No_Appointment(3),
    Exhibition_Result_Not_Current_Activity(4),
    Exhibition_Result_Not_Current_Session(5);

    companion object {
        fun buildState(integer: Int?): ExhibitionVerifyResultState? {
            for (state in values())
                if (integer == state.state) return state
            return null
        }
    }
}
