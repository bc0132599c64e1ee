package cc.topop.gacha.bean.responsebean

/**
 * Left-hand menu of the sort screen: one entry per category, in server order.
 */
class SortCategoryBean {
    var categories: List<CategoriesEntity>? = null

    class CategoriesEntity {
        var id: Int = 0
        var name: String? = null
    }
}
