package cc.topop.gacha.bean.responsebean

/**
 * Item type codes for getItemType; the three values must stay distinct.
 */
object BradeLiaProductType {
    private const val TypeEmpty = 1

    private const val TypeBradeLiaProduct = 3

    private const val TypeTitle = 102


    fun getTypeTitle(): Int {
        return TypeTitle
    }

    fun getTypeEmpty(): Int {
        return TypeEmpty
    }

    fun getTypeBradeLiaProduct(): Int {
        return TypeBradeLiaProduct
    }

}
