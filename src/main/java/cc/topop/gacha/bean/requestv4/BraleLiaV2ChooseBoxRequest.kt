/*
 * Builds the parameter map for choosing a box. Each subclass fixes is_random and which box codes
 * are set, and convertMap turns these into a map.
 */
package cc.topop.gacha.bean.requestv4

sealed class BraleLiaV2ChooseBoxRequest(
    val is_random: Boolean = false,
    val current_box_code:String? = null,
    val last_box_code:String? = null
) {

    /**
     * A null code is left out rather than stored, so the map has one to three keys; is_random is
     * always present.
     */
    fun convertMap(): Map<String,Any> {
        return HashMap<String,Any>().apply {
            put("is_random",is_random)
            current_box_code?.let {
                put("current_box_code",it)
            }
            last_box_code?.let {
                put("last_box_code",it)
            }
        }
    }

    class RefreshCurrentBoxRequest(current_box_code: String): BraleLiaV2ChooseBoxRequest(false,current_box_code)

    class GetLastBoxRequest(current_box_code: String,last_box_code: String):
        BraleLiaV2ChooseBoxRequest(false,current_box_code,last_box_code)

    /**
     * With both codes left null, the map holds only is_random=false.
     */
    class CurrentBoxInitRequest: BraleLiaV2ChooseBoxRequest(false)

    /**
     * This is the only subclass that sets is_random to true.
     */
    class GetNextBoxRequest(current_box_code: String): BraleLiaV2ChooseBoxRequest(true,current_box_code)

}

/**
 * For example, test1 prints is_random=true and current_box_code=123456, in whatever order HashMap
 * gives.
 */
fun main(args: Array<String>) {
    val test1 = BraleLiaV2ChooseBoxRequest.GetNextBoxRequest("123456")
    val test2 = BraleLiaV2ChooseBoxRequest.GetLastBoxRequest("123456","654321")
    val test3 = BraleLiaV2ChooseBoxRequest.CurrentBoxInitRequest()
    val test4 = BraleLiaV2ChooseBoxRequest.RefreshCurrentBoxRequest("123456")
    println(test1.convertMap())
    println(test2.convertMap())
    println(test3.convertMap())
    println(test4.convertMap())

}
