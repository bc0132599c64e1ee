/*
 * Holds the integer view type ids that MixedPostAdapter registers layouts for, builds holders for
 * and matches rows against. Each getter returns one constant. The flea-market id is read from
 * BradeLiaProductType, so flea-market items and this adapter use the same value.
 */
package app.adapters

import cc.topop.gacha.bean.responsebean.BradeLiaProductType

object PostItemType {
    private const val TYPE_POST = 1
    private const val TYPE_ILLUSTRATION = 2
    private const val TYPE_NO_DATA = -1
    private const val TYPE_USER_WANTED = 4
    /**
     * Taken from BradeLiaProductType rather than fixed here, so both places share one
     * flea-market type.
     */
    private val TYPE_FLEA_MARKET = BradeLiaProductType.typeBradeLiaProduct
    private const val TYPE_MACHINE = 103


    fun getPostType(): Int {
        return TYPE_POST
    }

    fun getIllustrationType(): Int {
        return TYPE_ILLUSTRATION
    }

    fun getBradeLiaType(): Int {
        return TYPE_FLEA_MARKET
    }

    fun getNoDataType(): Int {
        return TYPE_NO_DATA
    }

    fun getMachineType(): Int {
        return TYPE_MACHINE
    }

    fun getUserWantedType(): Int {
        return TYPE_USER_WANTED
    }


}
