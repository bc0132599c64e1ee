/*
 * Holds the state behind a coupon selection dialog: the member discount flag, the chosen coupon,
 * and the rows the dialog draws. initData must be called first. It stores the inputs and renders
 * them at once; when a member rule is present it also starts a server sync. The sync fetches the
 * available coupons and all coupons in parallel, works out the unavailable set locally, replaces
 * the stored response and renders again. The click handlers change selectedCoupon and re-render,
 * and each render rebuilds the whole list from the stored fields into uiState.
 */
package cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog

import app.coupon.MemberDiscountItem

import app.coupon.model.MeCouponModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CouponSelectViewModel : ViewModel() {
    private val mModel = MeCouponModel()
    /**
     * Source of every row; a successful sync replaces it wholesale, so reads before and after the
     * sync can see different lists.
     */
    private var mCouponsResponse: CouponSelectionGroupV2? = null
    private var mMemberRule: MemberRule? = null
    private var mCondition: CouponCondition? = null
    private var couponSelectInfo: CouponSelectInfo? = null
    private var selectedCoupon: CouponV2? = null
    private var isUsedNewerPrice: Boolean = false
    /**
     * Set only in initData, true exactly when a member rule was passed; no method here changes it
     * afterwards.
     */
    private var isMemberDiscountSelected = false

    private val _uiState = MutableStateFlow(CouponSelectUiState())
    val uiState: StateFlow<CouponSelectUiState> = _uiState.asStateFlow()

    fun initData(
        mCouponsResponse: CouponSelectionGroupV2?,
        mMemberRule: MemberRule?,
        condition: CouponCondition,
        couponSelectInfo: CouponSelectInfo?,
        isUsedNewerPrice: Boolean
    ) {
        this.mCouponsResponse = mCouponsResponse
        this.mMemberRule = mMemberRule
        this.mCondition = condition
        this.isUsedNewerPrice = isUsedNewerPrice
        this.couponSelectInfo = couponSelectInfo
        this.selectedCoupon = couponSelectInfo?.coupon
        // 有会员规则时使用会员折扣
        this.isMemberDiscountSelected = (this.mMemberRule != null)

        // 1) 先用当前数据渲染
        refreshList()

        // 2) 如果用了会员折扣，从服务端拉取一次券列表覆盖
        if (isMemberDiscountSelected) {
            // The sync starts after the first render, so the passed-in data shows immediately and
            // is overwritten only when both fetches succeed.
            syncCouponsFromServer()
        }
    }

    /**
     * 构建 UI 列表
     * 结构顺序：有优惠券时 =>
     * "为您推荐优惠" 标签
     * 会员折扣
     * 可用优惠券（已选状态）
     * "以下优惠券不可用" 标签
     * 不可用券列表（最多 10 张）
     */
    private fun buildListData(): List<CouponUiItem> {
        val result = mutableListOf<CouponUiItem>()

        val coupons = mCouponsResponse

        val available = coupons?.availableCoupons
        val unavailable = coupons?.unavailableCoupons

        // Null and empty lists both land here; with no member rule either, the dialog gets an
        // empty list.
        if (available.isNullOrEmpty() && unavailable.isNullOrEmpty()) {
            // 仅会员折扣时
            mMemberRule?.discount_rate?.toInt()?.let { rate ->
                result += CouponUiItem.Member(MemberDiscountItem("专属会员${ConvertUtil.getStringRate(rate)}折").apply {
                    selected = isMemberDiscountSelected
                })
            }

            return result
        }else{
            // 有优惠券
            val availableItems = mutableListOf<CouponUiItem>()

            mMemberRule?.discount_rate?.toInt()?.let { rate ->
                availableItems += CouponUiItem.Member(MemberDiscountItem("专属会员${ConvertUtil.getStringRate(rate)}折").apply {
                    selected = isMemberDiscountSelected
                })
            }

            // Writes enable and isSelect onto the response's own coupon objects, so
            // onCouponClicked's enable check relies on the last render having run.
            available?.forEach {
                it.enable = true
                it.isSelect = it.couponIdentifier == selectedCoupon?.couponIdentifier
                availableItems += CouponUiItem.Coupon(it)
            }

            // Without a member row or any available coupon the recommend header is skipped.
            // Example: no rule, no available coupons and 3 unavailable ones give the "以下优惠券不可用"
            // tip plus 3 coupon rows.
            if (availableItems.isNotEmpty()) {
                result += CouponUiItem.Tip("为您推荐优惠")
                result += availableItems
            }

            // 分隔提示
            if (!unavailable.isNullOrEmpty()) {
                result += CouponUiItem.Tip("以下优惠券不可用")
                // Example: 15 unavailable coupons give the tip plus 10 coupon rows, 11 items in
                // all.
                unavailable.take(10).forEach {
                    it.enable = false
                    result += CouponUiItem.Coupon(it)
                }
            }

            return result
        }
    }

    private fun refreshList() {
        val list = buildListData()
        // True only when both lists are null or empty, so isCouponEmpty means no coupons at all,
        // not merely no usable ones.
        val hasNoAvailable = mCouponsResponse?.availableCoupons.isNullOrEmpty() && mCouponsResponse?.unavailableCoupons.isNullOrEmpty()
        val hasAvailable = !mCouponsResponse?.availableCoupons.isNullOrEmpty()

        // 更新 UI 状态
        _uiState.update { state ->
            state.copy(
                items = list,
                isAnyDiscountSelected = selectedCoupon != null,
                selectedUserCouponIdentifier = selectedCoupon?.couponIdentifier ?: "",
                isMemberDiscountSelected = isMemberDiscountSelected,
                isCouponEmpty = hasNoAvailable,
                hasAvailableCoupons = hasAvailable
            )
        }
    }

    /**
     * 与服务端同步：
     * 1) availableCoupons：当前条件下的可用券
     * 2) allCoupons：我的全部券（用于计算 unavailableCoupons = allCoupons - available）
     */
    private fun syncCouponsFromServer() {
        val condition = mCondition ?: return

        viewModelScope.launch {
            // coroutineScope makes a failure in either fetch cancel the other and rethrow into the
            // catch, so a half-finished result is never stored.
            try { coroutineScope {
                // show loading
                _uiState.update { it.copy(isLoading = true) }

                // 1) available coupons
                val availableDeferred = async(Dispatchers.IO) {
                    // A null payload falls back to the current available list; a thrown error goes
                    // to the catch instead.
                    mModel.getMachinePayAvailableCouponsV2(condition, isMemberDiscountSelected)
                        .firstOrError()
                        .await()
                        .data
                        ?.coupons
                        ?: mCouponsResponse?.availableCoupons
                        ?: emptyList()
                }

                // 2) all coupons
                val allDeferred = async(Dispatchers.IO) {
                    mModel.getMyCoupons(false)
                        .firstOrError()
                        .await()
                        .data
                        ?.coupons
                        ?: mCouponsResponse?.let { response ->
                            // 如果返回为空，用现有数据近似 all
                            val a = response.availableCoupons.orEmpty()
                            val b = response.unavailableCoupons.orEmpty()
                            (a + b)
                        }
                        ?: emptyList()
                }

                val available = availableDeferred.await()
                val all = allDeferred.await()

                // 本地判定 unavailable = all - available（用 couponId 做 key）
                val availableIds = available.map { it.couponId }.toSet()

                // Example: all holds ids 1, 2 and 3, where 3 is type 3, and available holds 1, so
                // unavailable becomes [2].
                val unavailable = all.filter { couponItem ->
                    // 1) 过滤类型 3
                    val isType3 = (couponItem.couponType == 3)

                    // 2) 是否在 available 列表
                    val isAvailable = availableIds.contains(couponItem.couponId)

                    // 不可用 = all - available，并且排除 type=3
                    !(isType3 || isAvailable)
                }

                mCouponsResponse = CouponSelectionGroupV2(
                    availableCoupons = available,
                    unavailableCoupons = unavailable
                )

                refreshList()

            } } catch (e: Exception) {
                // 出错时保留现有数据
                TLog.e("sync", e.message ?: "")
            } finally {
                // The finally block clears the loading flag after success, after an error and
                // after cancellation by viewModelScope.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    // region 点击事件
    fun onCouponClicked(coupon: CouponV2) {
        // enable is written by buildListData, so this only accepts coupons rendered in the
        // available section.
        if (!coupon.enable) return  // ⚠️ 只能处理可用券
        val currentSelected = selectedCoupon
        // Tapping the selected coupon again clears it; otherwise the new coupon replaces the old
        // one.
        selectedCoupon = if (currentSelected?.couponIdentifier == coupon.couponIdentifier) {
            null // 取消
        } else {
            coupon
        }
        refreshList()
    }

    fun onMemberDiscountClicked() {
        // 不可取消会员折扣
    }

    fun toggleUseDiscount() {
        val state = _uiState.value
        // isAnyDiscountSelected reflects only the coupon, so member discount alone counts as none.
        // If there are no available coupons, selectedCoupon stays null and the next render changes
        // nothing.
        if (state.isAnyDiscountSelected) {
            // 用户点击“不使用优惠”
            selectedCoupon = null // 取消所有优惠
        } else {
            // 取消“不使用优惠”，默认使用第一个可用优惠券
            val firstAvailable = mCouponsResponse?.availableCoupons?.firstOrNull()
            selectedCoupon = firstAvailable
            // 会员折扣不可取消
        }
        refreshList()
    }

    // 提供最终选择结果
    fun getFinalSelection(): CouponSelectInfo {
        // The member flag is returned exactly as initData set it.
        return CouponSelectInfo(isMemberDiscountSelected, selectedCoupon)
    }

}
