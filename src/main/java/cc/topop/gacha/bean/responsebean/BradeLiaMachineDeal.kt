/*
 * Groups a deal's product, its users and a target URI, all nullable.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaMachineDeal(
    val product: BradeLiaMachineProduct? = null,
    val users: List<BradeLiaDealUser>? = null,
    val target_uri: String? = null
)
