package cc.topop.gacha.bean.responsebean

/**
 * Maps card type strings to constants and each constant to a list layout code. buildType scans
 * values() for an exact string match, falling back to None; layoutItemType then supplies the code
 * HomeCard reports, with None and any unlisted constant giving 101.
 */
enum class HomeCardType(val type: String) {
    Type_Button("button"),
    Type_Ad("ads"),
    Type_Cheap_Reserve("cheap_reserve"),
    Type_Topic_Button("topic_button"),
    Type_New_Item("new_item"),
    Type_Rank_List("rank_list"),
    Type_Mystical("mystical"),
    Type_Raffle("raffle"),
    Type_Topic("topics"),
    Type_Center_Banner("center_banner"),
    Type_Floor_Banner("floor_banner"),

    None("");

    companion object {
        /**
         * Matching is exact and case-sensitive: "ads" returns Type_Ad, while "Ads" or null returns
         * None.
         */
        fun buildType(value: String?): HomeCardType {
            values().forEach {
                if (value == it.type) {
                    return it
                }
            }
            return None
        }
    }

    /**
     * 获取ListItem Layout type
     */
    val layoutItemType: Int
        get() = when (this) {
            Type_Button -> 300
            Type_Ad -> 301
            Type_Rank_List -> 305
            Type_Floor_Banner -> 311
            Type_Cheap_Reserve -> 302
            Type_Topic_Button -> 303
            Type_New_Item -> 304
            Type_Mystical -> 306
            Type_Raffle -> 307
            Type_Topic -> 308
            Type_Center_Banner -> 310
            else -> 101
        }
}
