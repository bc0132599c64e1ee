/*
 * Item-type codes shared by list entities and their multi-type adapter, kept as private constants
 * behind read-only getters.
 */
package cc.topop.gacha.bean.responsebean

object BradeLiaProductType {
    private const val TypeEmpty = 1

    private const val TypeBradeLiaProduct = 3

    private const val TypeTitle = 102


    val typeTitle: Int
        get() = TypeTitle

    val typeEmpty: Int
        get() = TypeEmpty

    val typeBradeLiaProduct: Int
        get() = TypeBradeLiaProduct

}
