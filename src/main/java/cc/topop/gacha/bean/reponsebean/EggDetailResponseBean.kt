/*
 * Holds the detail payload for one machine (its discount plan, machine record and product list)
 * and derives display data from them. getEveryProductCountDes builds an indented name-and-stock
 * text block for products that have stock. getTotalImgList merges the head image, the product
 * images and the machine gallery into one ordered list.
 */
package cc.topop.gacha.bean.reponsebean

import android.text.TextUtils

class EggDetailResponseBean {

    var discount_plan: DiscountPlan? = null
    var machine: Machine? = null
    var products: List<ProductsBean>? = null

    class ProductsBean {

        var id: Int = 0
        var name: String? = null
        var image: String? = null
        var limit: Int = 0
        var price: Float = 0.toFloat()
        var stock: Int = 0
            /**
             * There is no public setter, so only this class can assign stock; the five-argument
             * constructor leaves it at 0.
             */
            private set
        var exist: Boolean? = false

        override fun toString(): String {
            return "ProductsBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", limit=" + limit +
                    '}'
        }

        constructor(id: Int, name: String, image: String, limit: Int, price: Float) : super() {
            exist = false
            this.id = id
            this.name = name
            this.image = image
            this.limit = limit
            this.price = price
        }

        constructor() {
        }
    }

    /**
     * Products with stock 0 are skipped. An empty product list gives an empty string, and null
     * comes back only when products itself is null.
     */
    fun getEveryProductCountDes(): String? {
        if (products != null && products!!.size >= 0) {
            val stringBuilder = StringBuilder()
            for (productsBean in products!!) {
                if (productsBean.stock == 0) continue
                stringBuilder.append("\t\t\t\t" + productsBean.name + "   " + productsBean.stock)
                stringBuilder.appendLine()

            }
            return stringBuilder.toString()
        }
        return null
    }

    /**
     * The head image comes first, only when isAddHead is true and it is non-empty. Then come each
     * non-null product image and the machine images. For example, head h, product images [a, null]
     * and machine images [m] give [h, a, m].
     */
    fun getTotalImgList(isAddHead: Boolean): ArrayList<String> {
        val images = ArrayList<String>()
        if (machine != null && isAddHead && !TextUtils.isEmpty(machine!!.head)) {
            images.add(machine!!.head!!)
        }
        if (products != null) {
            for (productsBean in products!!) {
                if (productsBean.image != null) {
                    images.add(productsBean.image!!)
                }
            }
        }

        if (machine != null && machine!!.images != null) {
            images.addAll(machine!!.images!!)
        }

        return images
    }
}
