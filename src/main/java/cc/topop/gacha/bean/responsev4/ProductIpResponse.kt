package cc.topop.gacha.bean.responsev4

/**
 * tags may be null, which differs from an empty list; callers handle both.
 */
data class ProductIpResponse(val tags: List<IpTag>?)
