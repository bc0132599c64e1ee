package cc.topop.gacha.bean.responsev4

/**
 * The property is var, so the popup list can be reassigned after construction.
 */
data class UnreadPopupsResponse(var unread_popups: List<UnreadPopups>)
