/*
 * A full-screen guide dialog shown before publishing a swap. Its confirm button may record the
 * guide in DialogShowOnceCacheUtils, then opens the publish screen for the product set through
 * setProduct, and then dismisses itself. setProduct must be called before confirm is tapped. With
 * a null product, both ids are passed as null and isReserve is false. onStart stretches the dialog
 * window to match its parent and anchors it at the bottom.
 */
package cc.topop.gacha.ui.ixrino.view

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CabinetDetailProduct
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.sp.DialogShowOnceCacheUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class CabinetSwapGuideDialogFragment : BaseDialogFragment() {



    override fun getLayout(): Int {
        return R.layout.dialog_fragment_cabinet_swap_guide
    }

    private var product : CabinetDetailProduct? = null

    fun setProduct(product: CabinetDetailProduct?): CabinetSwapGuideDialogFragment {
        this.product = product
        return this
    }

    override fun initView() {
        var commit = mContentView.findViewById<TextView>(R.id.tv_cabinet_swap_guide_dialog_commit)
        var content = mContentView.findViewById<TextView>(R.id.tv_cabinet_swap_guide_dialog_content)
        var title = content.findViewById<TextView>(R.id.tv_cabinet_swap_guide_dialog_title)

        commit?.setOnClickListener {
            onGuideCommitClick(this,it)
        }
    }

    private fun onGuideCommitClick(cabinetSwapGuideDialogFragment: CabinetSwapGuideDialogFragment, view: View) {
        // The key is saved only when isShowSwapGuide() returns true, but the publish activity
        // below opens either way.
        if (DialogShowOnceCacheUtils.isShowSwapGuide()) {
            DialogShowOnceCacheUtils.saveSwapGuideKey()
        }
        // Both the cabinet entry's id and its product_id are passed, and isReserve falls back to
        // false when the product is null.
        DIntent.showBradeLiaSwapPublishActivity(context,product?.id,product?.product_id,
                isReserve = product?.isReserve()?:false)
        dismissAllowingStateLoss()
    }


    fun showGuide(activity: BaseActivity) {
        // The tag names this dialog in the activity's supportFragmentManager.
        show(activity.supportFragmentManager, "fragment_swap_guide_dialog")
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so its size and gravity are set here and not in initView.
        val win = dialog?.window
        val params = win?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        // 设置属性
        win?.attributes = params
        // 设置动画
        win?.attributes?.windowAnimations = R.style.BottomDialog
        // 设置显示位置
        win?.setGravity(Gravity.BOTTOM)
    }
}
