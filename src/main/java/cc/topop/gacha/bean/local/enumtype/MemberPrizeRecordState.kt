/*
 * Converts 0 and 1 into HAVE_NOT_GET and HAVE_GET; build returns null rather than a default for
 * any other code.
 */
package cc.topop.gacha.bean.local.enumtype

enum class MemberPrizeRecordState(val state: Int){
    HAVE_NOT_GET(0),
    HAVE_GET(1);

    companion object{
        fun build(value: Int): MemberPrizeRecordState? {
            for (state in values()){
                if (state.state == value) return state
            }
            return null
        }
    }
}
