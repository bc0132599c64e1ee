package cc.topop.gacha.bean.local

import java.io.Serializable

class SortFilter : CategoryFilterBean, Serializable {

    constructor() : super()

    constructor(title: String) : super(title)

    /**
     * Sort key sent with the list request; null keeps the default order.
     */
    var value: Int? = null
}
