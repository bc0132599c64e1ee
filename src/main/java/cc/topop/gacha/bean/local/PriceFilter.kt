/*
 * A CategoryFilterBean that also carries an optional from/to price range; either bound may be
 * null.
 */
package cc.topop.gacha.bean.local

import java.io.Serializable

class PriceFilter : CategoryFilterBean, Serializable{

    constructor() : super()

    constructor(title: String) : super(title)

    var from: Int? = null
    var to: Int? = null
}
