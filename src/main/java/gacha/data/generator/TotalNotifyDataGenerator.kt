/*
 * Normalises notification reward items so each value is a typed bean. Untyped Gson maps are copied
 * into new coupon or reward beans, and items already holding the right bean pass through as the
 * same instance. Coupon-typed items become CouponsBean, and every other type becomes
 * TypeValueBean. Output keeps input order. Any failure ends processing, so the returned list holds
 * only the items handled before it.
 */
package gacha.data.generator

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.generator.IDataGenerating
import com.google.gson.internal.LinkedTreeMap

class TotalNotifyDataGenerator : IDataGenerating<BaseBeanNoData.ReceiveBean.ItemBean<Any>>{

    /**
     * Set to true when at least one coupon item is accepted; this method never sets it back to
     * false, so it stays true across later calls on the same instance.
     */
    var hasCoupon : Boolean = false

    override fun getGeneratingData(mList: List<BaseBeanNoData.ReceiveBean.ItemBean<Any>>): List<BaseBeanNoData.ReceiveBean.ItemBean<Any>>{
        val list = ArrayList<BaseBeanNoData.ReceiveBean.ItemBean<Any>>()
        try {
            mList.forEach {
                if (it.type == BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON) {

                    // Gson stores untyped JSON numbers as Double, so each numeric field is cast to
                    // Double and truncated. A missing coupon number becomes 0; for example, {"id":
                    // 7} gives id 7 and amount 0.
                    if (it.value is LinkedTreeMap<*, *>) {//未进行类型强转的正常情况
                        val tempItemBean = BaseBeanNoData.ReceiveBean.ItemBean<Any>()
                        val tempCouponsBean = CouponResponseBean.CouponsBean()
                        tempItemBean.type = it.type
                        tempCouponsBean.id = (it.value as LinkedTreeMap<String, Any>)["id"]?.let { (it as Double).toInt() } ?: 0
                        tempCouponsBean.title = (it.value as LinkedTreeMap<String, Any>)["title"] as String?
                        tempCouponsBean.image = (it.value as LinkedTreeMap<String, Any>)["image"] as String?
                        tempCouponsBean.condition = (it.value as LinkedTreeMap<String, Any>)["condition"]?.let { (it as Double).toLong() } ?: 0L
                        tempCouponsBean.deduct = (it.value as LinkedTreeMap<String, Any>)["deduct"]?.let { (it as Double).toLong() } ?: 0L
                        tempCouponsBean.type = (it.value as LinkedTreeMap<String, Any>)["type"]?.let { (it as Double).toInt() } ?: 0
                        tempCouponsBean.expires = (it.value as LinkedTreeMap<String, Any>)["expires"]?.let { (it as Double).toLong() } ?: 0L
                        tempCouponsBean.deduct = (it.value as LinkedTreeMap<String, Any>)["deduct"]?.let { (it as Double).toLong() } ?: 0L
                        tempCouponsBean.description = (it.value as LinkedTreeMap<String, Any>)["description"] as String?
                        tempCouponsBean.amount = (it.value as LinkedTreeMap<String, Any>)["amount"]?.let { (it as Double).toInt() } ?: 0
                        tempItemBean.value = tempCouponsBean
                        list.add(tempItemBean)
                        hasCoupon = true
                    } else if (it.value is CouponResponseBean.CouponsBean) {//已进行类型强转的类型
                        list.add(it)
                        hasCoupon = true
                    } else {
                        // A coupon value of any other shape throws, and the catch below turns this
                        // into an early return.
                        throw(Exception("TYPE_COUPON 解析失败"))
                    }

                } else {
                    if (it.value is LinkedTreeMap<*, *>) {//未进行类型强转的正常情况
                        val tempItemBean = BaseBeanNoData.ReceiveBean.ItemBean<Any>()
                        val tempTypeValueBean = BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean()
                        tempItemBean.type = it.type
                        tempTypeValueBean.name = (it.value as LinkedTreeMap<String, Any>)["name"] as String?
                        tempTypeValueBean.gold = (it.value as LinkedTreeMap<String, Any>)["gold"]?.let { (it as Double).toInt() }
                        tempTypeValueBean.title = (it.value as LinkedTreeMap<String, Any>)["title"] as String?
                        tempTypeValueBean.image = (it.value as LinkedTreeMap<String, Any>)["image"] as String?
                        tempTypeValueBean.description = (it.value as LinkedTreeMap<String, Any>)["description"] as String?
                        tempTypeValueBean.is_bonus = (it.value as LinkedTreeMap<String, Any>)["is_bonus"] as Boolean?
                        tempTypeValueBean.condition = (it.value as LinkedTreeMap<String, Any>)["condition"]?.let { (it as Double).toInt() }
                        tempTypeValueBean.deduct = (it.value as LinkedTreeMap<String, Any>)["deduct"]?.let { (it as Double).toInt() }
                        tempTypeValueBean.type = (it.value as LinkedTreeMap<String, Any>)["type"]?.let { (it as Double).toInt() }
                        tempTypeValueBean.points = (it.value as LinkedTreeMap<String, Any>)["points"]?.let { (it as Double).toInt() }
                        tempItemBean.value = tempTypeValueBean
                        list.add(tempItemBean)
                    } else if (it.value is BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean) {//已进行类型强转的类型
                        list.add(it)
                    } else {
                        // Reached for any non-coupon value that is neither a map nor a
                        // TypeValueBean.
                        throw(Exception("TYPE_POINT 解析失败"))
                    }
                }
            }

        } catch (e: Exception) {
            // This also catches a ClassCastException from any field cast, such as a string where a
            // number is expected; items after the failing one are dropped, not skipped past.
            e.printStackTrace()
            TLog.e("TAG","TotalNotifyDataGenerating 解析失败:" + e.message)
        }
        // Returned even after a failure, holding the items converted before it.
        return list
    }

}
