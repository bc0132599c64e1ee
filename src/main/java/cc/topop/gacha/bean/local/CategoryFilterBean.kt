package cc.topop.gacha.bean.local

import java.io.Serializable

/**
 * One option of a category filter row; title is the text shown.
 */
open class CategoryFilterBean : Serializable {
    var title: String? = null

    constructor()

    constructor(title: String) {
        this.title = title
    }
}
