/*
 * Shows a bottom-sheet dialog where the user picks a coupon, with all UI drawn by the
 * CouponSelectScreen Composable over a shared CouponSelectViewModel. newInstance packs the coupon
 * data into the fragment arguments and keeps the result callback in a field. onViewCreated unpacks
 * those arguments into the view model. Closing from the screen goes through
 * dismissAllowingStateLoss, which hands the view model's final selection to the callback. onStart
 * sizes the window to full width and pins it to the bottom.
 */
package cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponSelectInfo
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment

/**
 * 优惠券选择弹层（Compose 版）
 *
 * - UI 完全由 CouponSelectScreen Composable 驱动
 */
class CouponSelectDefaultDialogFragment : BaseBottomDialogFragment() {

    companion object {
        private const val ARG_COUPONS      = "arg_coupons"
        private const val ARG_MEMBER_RULE  = "arg_member_rule"
        private const val ARG_CONDITION    = "arg_condition"
        private const val ARG_SELECT       = "arg_select"
        private const val ARG_IS_NEWER_PRICE = "arg_is_newer_price"

        fun newInstance(
            coupons: CouponSelectionGroupV2?,
            rule: MemberRule?,
            condition: CouponCondition,
            select: CouponSelectInfo?,
            isNewerPrice: Boolean? = false,
            action: ((CouponSelectInfo) -> Unit)?,
        ) = CouponSelectDefaultDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_COUPONS, coupons)
                putSerializable(ARG_MEMBER_RULE, rule)
                putSerializable(ARG_CONDITION, condition)
                putSerializable(ARG_SELECT, select)
                // A null isNewerPrice is stored as false, so reading it later never needs a null
                // check.
                putBoolean(ARG_IS_NEWER_PRICE, isNewerPrice ?: false)
            }
            // The callback lives only in this field, not in the arguments bundle.
            selectAction = action
        }
    }

    private var selectAction: ((CouponSelectInfo) -> Unit)? = null
    private val viewModel: CouponSelectViewModel by viewModels()

    override fun getWindowHeight(): Int {
            val context = requireContext()
            // Multiplying before dividing keeps precision: a 2000 px screen gives 1500, minus the
            // px_44 dimension truncated to whole pixels.
            return DensityUtil.getScreenH(context) * 3 / 4 -
                    context.resources.getDimension(R.dimen.px_44).toInt()
    }

    val backGroundColor: Int = 0

    override fun dismissAllowingStateLoss() {
        // The selection is reported before super runs, while the dialog and view model are still
        // in place.
        selectAction?.invoke(viewModel.getFinalSelection())
        super.dismissAllowingStateLoss()
    }

    override fun initView() {
        // Compose 内部自行处理所有布局，此处无需手动操作 View
    }

    private fun initData() {
        val coupons     = arguments?.getSerializable(ARG_COUPONS)     as? CouponSelectionGroupV2
        val memberRule  = arguments?.getSerializable(ARG_MEMBER_RULE)  as? MemberRule
        val condition   = arguments?.getSerializable(ARG_CONDITION)    as? CouponCondition
        val select      = arguments?.getSerializable(ARG_SELECT)       as? CouponSelectInfo
        val isNewerPrice = arguments?.getBoolean(ARG_IS_NEWER_PRICE) ?: false

        // Without a condition the view model is never initialised and keeps its default state.
        if (condition != null) {
            viewModel.initData(coupons, memberRule, condition, select, isNewerPrice)
        }
    }

    // ─────────── Fragment Lifecycle ───────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // onClose goes through dismissAllowingStateLoss so that closing from the screen
                // also delivers the selection.
                CouponSelectScreen(
                    viewModel = viewModel,
                    onClose = { dismissAllowingStateLoss() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, feeding the arguments to the view model again.
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Window attributes are set here because the dialog's window exists by onStart.
        dialog?.window?.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = getWindowHeight()
            }
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.BottomDialog)
            // A transparent window background means only the Compose content's own background
            // shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
