package cc.topop.gacha.bean.requestbean

/**
 * id is 0 for a new address; an update sends the id of the address it replaces, also in the path.
 */
data class AddUpdateAddressRequestBean(
    val id: Int,
    val province: String?,
    val city: String?,
    val district: String?,
    val detail: String?,
    val user_name: String?,
    val user_tel: String?,
    val is_default: Boolean
)
