/*
 * Keeps a mixed list of packed items and products and rebuilds a filtered, sorted view of it on
 * demand. Callers load items through addProducts or replaceItems, then call refresh. refresh
 * records the chosen sort and filter, moves the BraleLiaV2CabinetPackedItem entries into packs,
 * and narrows the remaining products through filterByState. It then orders them with sortItems and
 * returns packs first, followed by the products. reorderByStatus and reorderBySellable stand apart
 * from this state: each builds a new response bean whose products are stably split into two
 * groups.
 */
package app.ixrino

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedItem
import cc.topop.gacha.bean.responsebean.Sort
import com.chad.library.adapter.base.entity.MultiItemEntity

class SortWrapper {

    /**
     * Filter choices, filled in init. For every entry after the first, the map key lists the state
     * values kept, and the map value is the case number passed to filterByState; for example "2,3"
     * maps to case 1, which keeps states 2 and 3.
     */
    lateinit var mFilters: ArrayList<Sort>

    /**
     * Order choices, whose map values 0, 1 and 2 match the sortItems cases: descending id,
     * ascending id and ascending expires.
     */
    val orderSorts = arrayListOf<Sort>(
        Sort("购买时间↓", hashMapOf<String, String>(Pair<String, String>("0", "0")), true),
        Sort("购买时间↑", hashMapOf<String, String>(Pair<String, String>("1", "1")), false),
        Sort("即将过期", hashMapOf<String, String>(Pair<String, String>("2", "2")), false)
    )

    val TAG = "SortWrapper"

    /**
     * Last sort and filter cases used; refresh overwrites them and falls back on them when called
     * without arguments.
     */
    var sortType = 0;
    var filterType = 0;

    /**
     * Holds both ProductsBean and packed items in load order, which replaceItems sets to packs
     * first.
     */
    val products: ArrayList<MultiItemEntity> = arrayListOf<MultiItemEntity>()
    /**
     * Rebuilt from products on every refresh.
     */
    val packs: ArrayList<BraleLiaV2CabinetPackedItem> = arrayListOf()

    init {
        // The eight-entry list is chosen only when isEnabled is true and isBackgroundAllowed is
        // not true; a null application counts as not true, so it also gets eight entries.
        mFilters = if (GachaApplication.isEnabled && GachaApplication.application?.isBackgroundAllowed != true) {
            arrayListOf(
                Sort(
                    "全部",
                    hashMapOf<String, String>(Pair<String, String>("0", "0")),
                    true
                ),
                Sort("预售", hashMapOf<String, String>(Pair<String, String>("2,3", "1")), false),
                Sort("现货", hashMapOf<String, String>(Pair<String, String>("0", "2")), false),
                Sort("待补款", hashMapOf<String, String>(Pair<String, String>("4", "3")), false),
                Sort("寄售中", hashMapOf<String, String>(Pair<String, String>("5", "4")), false),
                Sort("交换中", hashMapOf<String, String>(Pair<String, String>("7", "5")), false),
                Sort("冻结中", hashMapOf<String, String>(Pair<String, String>("-5", "6")), false),
                Sort("转赠中", hashMapOf<String, String>(Pair<String, String>("10", "7")), false),
            )
        } else {
            arrayListOf(
                Sort(
                    "全部",
                    hashMapOf<String, String>(Pair<String, String>("0", "0")),
                    true
                ),
                Sort("预售", hashMapOf<String, String>(Pair<String, String>("2,3", "1")), false),
                Sort("现货", hashMapOf<String, String>(Pair<String, String>("0", "2")), false),
                Sort("待补款", hashMapOf<String, String>(Pair<String, String>("4", "3")), false)
            )
        }
    }

    fun addProducts(products: List<IxriNoResponseBean.ProductsBean>) {
        this.products.addAll(products)
    }

    /**
     * Keeps only ProductsBean entries, so any other item type is dropped even in case 0. An
     * unknown state, such as 8, matches no branch and yields an empty list. For example, state 1
     * keeps products whose state is 2 or 3.
     */
    fun filterByState(state: Int, products: List<MultiItemEntity>): List<MultiItemEntity> {
        val returnList = arrayListOf<MultiItemEntity>()
        products.forEach {
            if (it is IxriNoResponseBean.ProductsBean) {
                when (state) {
                    0 ->  {returnList.add(it)}
                    1 -> {
                        if (it.state == 2 || it.state == 3)
                            returnList.add(it)
                    }
                    2 -> {
                        if (it.state == 0)
                            returnList.add(it)
                    }
                    3 -> {
                        if (it.state == 4)
                            returnList.add(it)
                    }
                    4 -> {
                        if (it.state == 5)
                            returnList.add(it)
                    }
                    5 -> {
                        if (it.state == 7)
                            returnList.add(it)
                    }
                    6 -> {
                        if (it.state == -5)
                            returnList.add(it)
                    }
                    7 -> {
                        if (it.state == 10)
                            returnList.add(it)
                    }
                }
            }
        }
        return returnList
    }

    /**
     * groupBy keeps encounter order within each group, so this is a stable partition: products
     * whose state is none of 2, 3, 5 or 7 come first. For example, states [2, 0, 5, 4] become [0,
     * 4, 2, 5]. A null bean gives an empty product list with null machines and cabinetLevels.
     */
    fun reorderByStatus(bean: IxriNoResponseBean?): IxriNoResponseBean {
        val list = bean?.products?.groupBy { eggitems ->
            eggitems.state !=2 && eggitems.state != 3 && eggitems.state != 5 && eggitems.state != 7
        }

        val ixriNo = IxriNoResponseBean()
        ixriNo.machines = bean?.machines
        ixriNo.cabinetLevels = bean?.cabinetLevels
        val finalList = arrayListOf<IxriNoResponseBean.ProductsBean>()
        list?.run {
            this[true]?.run {
                finalList.addAll(this)
            }
            this[false]?.run {
                finalList.addAll(this)
            }
        }
        ixriNo.products = finalList;
        return ixriNo
    }

    /**
     * Same stable split as reorderByStatus. Products that are sellable, not protected and not
     * selling come first, and all others follow in their original order.
     */
    fun reorderBySellable(bean: IxriNoResponseBean?): IxriNoResponseBean {
        val list = bean?.products?.groupBy { eggitems ->
            eggitems.isSellable && !eggitems.isProtect && !eggitems.isSelling
        }

        val ixriNo = IxriNoResponseBean()
        ixriNo.machines = bean?.machines
        ixriNo.cabinetLevels = bean?.cabinetLevels

        val finalList = arrayListOf<IxriNoResponseBean.ProductsBean>()

        list?.run {
            this[true]?.run {
                finalList.addAll(this)
            }
            this[false]?.run {
                finalList.addAll(this)
            }
        }
        ixriNo.products = finalList;
        return ixriNo
    }

    /**
     * Packs are inserted before products, matching the order that refresh returns.
     */
    fun replaceItems(products: List<IxriNoResponseBean.ProductsBean>, packs: List<BraleLiaV2CabinetPackedItem>) {
        this.products.clear()
        if (packs.isNotEmpty())
            this.products.addAll(packs)
        this.products.addAll(products)
    }

    /**
     * Default arguments reuse the stored cases, so refresh() repeats the last view against the
     * current products.
     */
    fun refresh(sortType: Int = this.sortType, filterType: Int = this.filterType): List<MultiItemEntity> {
        this.sortType = sortType
        this.filterType = filterType

        packs.clear()
        packs.addAll(products.filterIsInstance<BraleLiaV2CabinetPackedItem>())

        // filterByState returns a new list, so the sort that follows never reorders the stored
        // products.
        val nProducts = products.filter({ !(it is BraleLiaV2CabinetPackedItem) })
        val filterList = filterByState(filterType, nProducts)
        val sortedList = sortItems(sortType, filterList)

        val returnList = arrayListOf<MultiItemEntity>()
        returnList.addAll(packs)
        returnList.addAll(sortedList)

        return returnList
    }


    fun sortItems(sortType: Int, products: List<MultiItemEntity>): List<MultiItemEntity> {
        // Sorts the given list in place and returns that same list; refresh passes the fresh list
        // built by filterByState.
        val nProducts = products as ArrayList<MultiItemEntity>
        when (sortType) {
            0 -> {
                if (nProducts.size > 1)
                    // Entries that are not ProductsBean sort with id -1, ahead of any product with
                    // a higher id.
                    nProducts.sortWith { o1, o2 ->
                        val id0 = when (o1) {
                            is IxriNoResponseBean.ProductsBean -> {
                                o1.id
                            }
                            else -> {
                                -1L
                            }
                        }

                        val id1 = when (o2) {
                            is IxriNoResponseBean.ProductsBean -> {
                                o2.id
                            }
                            else -> {
                                -1L
                            }
                        }
                        compareValues(id0, id1)
                    }
                // Reversing the ascending order gives descending ids. For example, ids [5, 9, 2]
                // sort to [2, 5, 9] and reverse to [9, 5, 2].
                nProducts.reverse()
            }
            1 -> {
                if (nProducts.size > 1)
                    nProducts.sortWith { o1, o2 ->
                        val id0 = when (o1) {
                            is IxriNoResponseBean.ProductsBean -> {
                                o1.id
                            }
                            else -> {
                                -1L
                            }
                        }

                        val id1 = when (o2) {
                            is IxriNoResponseBean.ProductsBean -> {
                                o2.id
                            }
                            else -> {
                                -1L
                            }
                        }
                        compareValues(id0, id1)
                    }
            }
            2 -> {
                if (nProducts.size > 1)
                    // Ascending expires, so the soonest value comes first. A sortType other than
                    // 0, 1 or 2 leaves the list in its filtered order.
                    nProducts.sortWith { o1, o2 ->
                        val exp0 = when (o1) {
                            is IxriNoResponseBean.ProductsBean -> {
                                o1.expires
                            }
                            else -> {
                                -1L
                            }
                        }

                        val exp1 = when (o2) {
                            is IxriNoResponseBean.ProductsBean -> {
                                o2.expires
                            }
                            else -> {
                                -1L
                            }
                        }
                        compareValues(exp0, exp1)
                    }
            }
        }
        return nProducts
    }


}
