package cc.topop.gacha.bean.requestbean

/**
 * Body of the cabinet protect call: the cabinet entry and whether it is to be protected.
 */
class ProtectRequestBean(val id: Long, val is_protect: Boolean)
