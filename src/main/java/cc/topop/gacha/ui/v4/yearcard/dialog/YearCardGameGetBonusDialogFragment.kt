/*
 * Shows a centered dialog for the result of one step-forward move, built from the
 * MemberActivityStepForwardResponse passed to setResponse. initView picks the background by
 * whether the end was reached. It then shows the prize's image and name, or, when there is no
 * prize, a qualifying step prize. The close image dismisses the dialog. As in the rule dialog, the
 * binding is created lazily and cleared when the view is destroyed.
 */
package cc.topop.gacha.ui.v4.yearcard.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberActivityStepForwardResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentYearCardGetBonusBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class YearCardGameGetBonusDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_year_card_get_bonus) {

    // 首次访问时由视图创建 Binding,视图销毁时清除
    private val binding: DialogFragmentYearCardGetBonusBinding by object :
        ReadOnlyProperty<Fragment, DialogFragmentYearCardGetBonusBinding> {
        // Null until the first access and again after the view lifecycle's onDestroy; reads in
        // between return the same instance.
        private var cachedBinding: DialogFragmentYearCardGetBonusBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentYearCardGetBonusBinding {
            cachedBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Only a DESTROYED view lifecycle fails this check, since every other state is at
            // least INITIALIZED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = DialogFragmentYearCardGetBonusBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing the binding on the view lifecycle's destroy keeps it from outliving its
            // view; the next view binds afresh.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    /**
     * Stays null unless setResponse is called. With null, initView shows the non-final background,
     * hides the description and sets no prize.
     */
    private var response : MemberActivityStepForwardResponse? = null

    override fun initView() {

        // is_arrive_last must be exactly true; false, null or a null response all take the else
        // branch.
        if (response?.is_arrive_last == true){
            // 是否到达终点
            binding.backgroundImage.setImageResource(R.mipmap.gacha_icon_v4_year_card_vip_game_dialog_gongxijiesuo_bg)
            binding.tvProductDesc.visible()
            binding.tvProductDesc.text = "奖励发放说明参见玩法规则公告"
        } else {
            // 获得奖励 展示背景
            binding.backgroundImage.setImageResource(R.mipmap.gacha_icon_v4_year_card_vip_game_dialog_gongxihuode_bg)
            binding.tvProductDesc.gone()
        }

        val memberPrize = response?.prize
        // The prize takes precedence: step_prize is checked only when prize is null.
        if (memberPrize == null){
            // 如果为空, 获取中间步骤奖品
            val stepPrize = response?.step_prize
            if (stepPrize != null ){
                // A step prize is shown only when send_type is 2 and is_sent is false; in every
                // other case this code leaves the content image and name text unset.
                if (stepPrize.send_type == 2 && ! stepPrize.is_sent){
                    LoadImageUtils.loadImage(binding.ivContentImage, R.mipmap.gacha_icon_v4_year_card_vip_game_dialog_gongxijiesuo_content)
                    binding.productNameText.text = stepPrize.description ?: ""
                }
            }
        } else{
            // 获取奖品名字和奖品图片
            val image = response?.prize?.image
            // A null image is passed straight to LoadImageUtils, while a null prize_name shows as
            // empty text.
            LoadImageUtils.loadImage(binding.ivContentImage, image)
            binding.productNameText.text = response?.prize?.prize_name ?: ""
        }
        binding.closeImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * initView reads this field once, so calling this after it has run does not change a shown
     * dialog; it returns this for chaining.
     */
    fun setResponse(response: MemberActivityStepForwardResponse): YearCardGameGetBonusDialogFragment {
        this.response = response
        return this
    }


    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        val window = dialog.window
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
            // 设置入场动画
            it.attributes.windowAnimations = R.style.CenterDialog
            it.setGravity(Gravity.CENTER)
        }
    }
}
