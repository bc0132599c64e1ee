package cc.topop.gacha.bean.responsebean

/**
 * 寄售获取数据
 */
data class BradeLiaConsignmentDetail(
    val image: String = "",
    val machine_name: String = "",
    val product_name: String = "",
    val use_point: Int = 0,
    val my_point: Int = 0,
    val max_limit: Long = 0,
    val min_limit: Long = 0,
    val worth: Long = 0,
    val sellable: Boolean? = true,
    val handling_fee: Int? = 0,
    val handling_fee_title: String? = null,
    val description: String = ""
)
