/*
 * Holds a machine and its product list read from a detail response, and derives display data from
 * them: gallery image lists, preorder flags, whether all products cost the same, stock text and a
 * free-shipping quantity label. ProductsBean resolves its effective price and purchase limit
 * through newer_price when that is present, and multiplies unit amounts by a quantity for order
 * totals. Most methods treat a null machine or a null products list as empty and return an empty
 * list, false or null.
 */
package cc.topop.gacha.bean.responsebean

import android.text.TextUtils
import cc.topop.gacha.bean.local.enumtype.RarityType
import java.io.Serializable

class EggDetailResponseBean {

    var machine: Machine? = null
    var products: List<ProductsBean>? = null

    fun getGachaMachineImages(): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        // head goes first only when neither images nor other_images already contains it. For
        // example, head "a" with images ["a","b"] gives ["a","b"], not ["a","a","b"].
        if (machine?.images?.contains(machine?.head) != true && machine?.other_images?.contains(
                machine?.head
            ) != true
        ) {
            machine?.head?.let {
                list.add(it)
            }
        }
        machine?.images?.let {
            list.addAll(it)
        }
        machine?.other_images?.let {
            list.addAll(it)
        }
        return list
    }

    fun getTotalImgList(isNeedHeadImg: Boolean): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        machine?.let { machine ->
            if (machine.is_shop) {
                products?.forEach {
                    it.image?.let {
                        list.add(it)
                    }
                }
            }

            list.addAll(machine.images as List<String>)
            if (isNeedHeadImg) {
                // head is compared only with the first entry, so a copy further down is not
                // detected, and an empty list never gets head.
                if (!TextUtils.isEmpty(machine.head) && list.size != 0 && !machine.head.equals(list[0])) {
                    //尽可能不重复
                    list.add(0, machine.head!!)
                }
            }

        }

        return list
    }

    /**
     * Unlike getTotalImgList, this ignores product images and head.
     */
    fun getSolvaTixProductImgList(): ArrayList<String> {
        val list: ArrayList<String> = arrayListOf()
        machine?.let { machine ->

            list.addAll(machine.images as List<String>)
        }

        return list
    }

    /**
     * True as soon as any product has status 1. isPreorder also accepts status 2, so this test is
     * narrower than isReserve.
     */
    fun isPreOrderReserve(): Boolean {
        if (products?.isNotEmpty() == true) {
            products?.forEach {
                if (it.status == 1) {
                    return true
                }
            }

            return false
        }

        return false
    }

    /**
     * True when any product has status 1 or 2, through isPreorder.
     */
    fun isReserve(): Boolean {
        if (products?.isNotEmpty() == true) {
            products?.forEach {
                if (it.isPreorder()) {
                    return true
                }
            }
            return false
        }

        return false
    }

    /**
     * Each product's unit price is preorder_price for preorders, else the in-progress allowance
     * price (0 if that price is null), else getPrice(). The result is true only when every product
     * has the same unit price: [100,100] gives true and [100,80] gives false. A null or empty list
     * gives false because the map then has no keys.
     */
    fun isPriceSameWithDiscount(): Boolean {

        products?.let {

            val priceList = it.map { it ->

                if (it.isPreorder()) {
                    return@map it.preorder_price
                } else {
                    val realAllowance = it.getRealAllowance()
                    if (realAllowance?.isAllowanceInProgress() == true) {
                        val realAllowanceBean = it.getRealAllowance()
                        return@map realAllowanceBean?.price ?: 0L
                    }
                    return@map it.getPrice()
                }


            }

            // Groups equal prices under one key; only the number of keys is used.
            var priceMap = mutableMapOf<Number, MutableList<Number>>()
            priceList.forEach { number ->
                var temp = priceMap[number]
                if (temp == null) {
                    temp = mutableListOf()
                    priceMap[number] = temp
                }
                temp.add(number)
            }

            return priceMap.size == 1
        }

        return false
    }

    class ProductsBean : Serializable {
        var id: Int = 0
        /**
         * Read through getPrice, which returns newer_price's discount price instead whenever
         * newer_price is set.
         */
        private var price: Long = 0

        var preorder_price: Long = 0
        var exist: Boolean? = false
        var name: String? = null
        var image: String? = null
        var is_allow_sell: Boolean? = null
        var draw_lot_url: String? = null
        var stock: Int = 0
        private var limit = 0
        var allow_wanted: Boolean? = null
        var rarity: RarityType? = null
        var free_shipping_quantity: Int? = null
        var newer_price: NewerPriceResponse? = null
        var bonus: List<DigitalBonus?>? = null
            private set
        var isSelect: Boolean? = null
        var allow_swap: Boolean = true
        private var allowance: AllowanceBean? = null//折扣信息
        var status: Int = 0
        var reserve: Boolean = false
        var group_config_product: GroupConfigProduct? = null//是否可以拼团
            private set
        fun hasBonus(): Boolean {
            // A null bonus list counts as size 0.
            return bonus?.size ?: 0 > 0
        }

        /**
         * Reports only the first bonus entry. Gives null when the list is null or empty, or when
         * its first entry is null.
         */
        fun getBonusResidueQuantity(): Int? {
            bonus?.firstOrNull()?.let { it ->
                return it.residue_quantity
            }
            return null
        }

        constructor()
        constructor(id: Int, name: String, image: String, limit: Int, price: Long) {
            this.id = id
            this.name = name
            this.image = image
            this.limit = limit
            this.price = price
        }

        fun isCanGroupOn(): Boolean {
            return group_config_product != null
        }

        override fun toString(): String {
            return "ProductsBean{id=$id, name='$name', image='$image', limit=${getLimit()}}"
        }

        /**
         * Uses the raw allowance price whether or not the allowance is in progress, and 0 when
         * there is no allowance.
         */
        fun getAllowanceMoney(tempNum: Int): Long {
            return tempNum * (allowance?.price ?: 0)
        }

        fun getPayMoney(tempNum: Int): Long {
            return tempNum * getPrice()
        }

        fun getPreOrderMoney(tempNum: Int): Long {
            return tempNum * preorder_price
        }

        /**
         * The quantity is widened to Long before multiplying, and the group price defaults to 0
         * when there is no group config.
         */
        fun getPayGroupMoney(tempNum: Int): Long {
            return tempNum.toLong() * (group_config_product?.price ?: 0)
        }

        /**
         * Once newer_price is set, its purchase_limit wins, and a null purchase_limit gives 0
         * rather than falling back to limit.
         */
        fun getLimit(): Int {

            return if (newer_price == null) {
                limit
            } else {
                newer_price?.purchase_limit ?: 0
            }
        }

        fun setLimit(limit: Int) {
            this.limit = limit
        }

        /**
         * Same rule as getLimit: a set newer_price with a null discount_price yields 0, not price.
         */
        fun getPrice(): Long {

            return if (newer_price == null) {
                price
            } else {
                newer_price?.discount_price ?: 0
            }
        }

        fun setPrice(price: Long) {
            this.price = price
        }

        fun getRealAllowance(): AllowanceBean? {
            return AllowanceBean.getRealAllowanceBean(allowance)
        }

        /**
         * Gives (base − preorder_price) × quantity, where base is the allowance price while the
         * allowance is in progress and getPrice() otherwise. For example, base 300, preorder 100
         * and quantity 2 give 400. Returns null when base is below preorder_price.
         */
        fun getFillingMoney(tempNum: Int): Long? {
            if (allowance?.isAllowanceInProgress() == true) {
                if ((allowance?.price
                        ?: 0) >= preorder_price
                ) {
                    return ((allowance?.price ?: 0) - preorder_price) * (tempNum)
                }
            } else {
                if (getPrice() >= preorder_price) {
                    return (getPrice() - preorder_price) * (tempNum)
                }
            }

            return null
        }

        fun isPreorder(): Boolean {
            return status == 2 || status == 1
        }


    }

    /**
     * Each product with nonzero stock becomes four tabs, its name, three spaces and its stock,
     * then a newline. size is never negative, so any non-null list, even an empty one, yields a
     * string; only a null list yields null.
     */
    fun getEveryProductCountDes(): String? {
        products?.let {
            val size = products?.size ?: 0
            if (size >= 0) {
                var stringBuilder = StringBuilder()
                it.forEach {
                    if (it.stock != 0) {
                        stringBuilder.append("\t\t\t\t${it.name}   ${it.stock}")
                        stringBuilder.append('\n')

                    }
                }
                return stringBuilder.toString()
            }
        }
        return null
    }

    /**
     * Uses the same filter, but with one tab per line and names over 13 characters cut to 13 plus
     * "...". No newline follows the last entry, so two stocked products give two lines joined by a
     * single newline.
     */
    fun getMachineEveryProductCountDes(): String? {
        products?.let {
            val size = products?.size ?: 0
            if (size >= 0) {
                var stringBuilder = StringBuilder()
                val temp = it.filter { it.stock != 0 }
                temp.forEachIndexed { index, it ->
                    var name = it.name
                    if ((name?.length ?: 0) > 13) {
                        name = name?.substring(0, 13) + "..."
                    }
                    stringBuilder.append("\t${name}   ${it.stock}")
                    if (index != temp.size - 1) {
                        stringBuilder.append("\n")
                    }


                }
                return stringBuilder.toString()
            }
        }
        return null
    }


    /**
     * A machine-level free_shipping_quantity takes precedence. Otherwise the products' values
     * (null counted as 0) give one number when they are all equal, or a "min-max" range, so 2 and
     * 5 give "2-5". Returns null when products is null or empty.
     */
    fun getMachineCatNumber(): String? {

        if (machine?.free_shipping_quantity != null) {
            return machine?.free_shipping_quantity?.toString()
        }
        val min = products?.map {
            return@map it.free_shipping_quantity ?: 0
        }?.minOrNull()

        val max = products?.map {
            return@map it.free_shipping_quantity ?: 0
        }?.maxOrNull()


        if (min != null && max != null) {

            return if (min == max) {
                min.toString()
            } else {
                "${min}-${max}"
            }
        }


        return null
    }


}
