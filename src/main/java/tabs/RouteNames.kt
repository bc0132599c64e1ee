/*
 * Holds route name strings: two are compile-time constants, the other four are ordinary vals set
 * when the object initializes.
 */
package tabs

object RouteNames {
    val commonMachine: String = "common_machine"
    val bradeLia: String = "flea_market"
    val sortDetailList: String = "sort_detail_list"
    val ouQiCommon: String = "ou_qi_common"

    const val COMMON_MACHINE_ROUTER: String = "common_machine_router"

    const val RECOMMEND_MACHINE: String = "recommend_machine"
}
