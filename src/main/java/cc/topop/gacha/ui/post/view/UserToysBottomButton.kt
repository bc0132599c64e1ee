/*
 * Provides a two-button bottom bar for a toy list, whose actions depend on whether the toys are
 * the viewer's own. A click does not act directly: it passes a MyToysShare value to
 * mMyButtonClickListener.loadDisplayData. shareButtonClick then receives the loaded MyBradeLiaToys
 * and sends it to shareOther or sharePoster. At construction, checkTradeUpgrading decides whether
 * a mask is shown and whether clicks open an upgrading dialog instead. setOwnToys changes the
 * labels and icons, and it sets the flag that both actions read when they run.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.expand.checkTradeUpgrading
import cc.topop.gacha.common.expand.getActivity
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.showTradeUpgradingDialog
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ItemUserToysBottomButtonBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.fragment.PosterFragment
import cc.topop.gacha.ui.bradelia.fragment.PosterShowPage
import cc.topop.gacha.ui.share.ChatShareDialogFragment
import app.poster.data.PosterOriginData
import app.user.UserSession

class UserToysBottomButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Inflated with attach set to true, so the layout's children are added to this
     * ConstraintLayout. This initializer is declared before the init block, so binding already
     * exists when init uses it.
     */
    private val binding: ItemUserToysBottomButtonBinding = run {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        ItemUserToysBottomButtonBinding.inflate(
            LayoutInflater.from(
                getContext()
            ), this, true
        )
    }

    /**
     * Receives the button clicks; while it is null, clicks in normal mode do nothing.
     */
    var mMyButtonClickListener: MyButtonClickListener? = null

    /**
     * True by default; read when an action runs, not when the button is clicked.
     */
    var ownToys = true

    init {
        // The callback result picks the listeners: during maintenance both buttons show the
        // upgrading dialog; otherwise they ask the listener to load data for the matching action.
        context.checkTradeUpgrading { isMaintaining ->
            if (isMaintaining) {
                binding.vMask.visible()
                binding.vMyToysShare.setOnClickListener {
                    context.showTradeUpgradingDialog()
                }
                binding.vPosterGeneration.setOnClickListener {
                    context.showTradeUpgradingDialog()
                }
            } else {
                binding.vMask.gone()
                binding.vMyToysShare.setOnClickListener {
                    mMyButtonClickListener?.loadDisplayData(MyToysShare.ShareOther)
                }
                binding.vPosterGeneration.setOnClickListener {
                    mMyButtonClickListener?.loadDisplayData(MyToysShare.SharePoster)
                }
            }
        }
    }

    /**
     * Tries the activity behind this view's context first. If that gives no BaseActivity, it falls
     * back to the app manager's current activity, and returns null if neither is a BaseActivity.
     */
    private fun getBaseActivity(): BaseActivity? {
        var activity: BaseActivity? = null
        val contextActivity = context?.getActivity()
        if (null != contextActivity) {
            activity = contextActivity.asBaseActivity()
        }
        if (null == activity) {
            val currentActivity = AppActivityManager.getAppManager().currentActivity()
            if (currentActivity is BaseActivity) {
                activity = currentActivity
            }
        }
        return activity
    }

    /**
     * For own toys the checks run in order: missing share_data shows one toast, a missing
     * channelId or playTypeId shows another, and otherwise the share dialog opens. For other
     * users' toys it opens the signed-in user's detail page on the consignment tab, and does
     * nothing when no user is signed in.
     */
    private fun shareOther(toys: MyBradeLiaToys?, channelId: Long?, playTypeId: String?) {
        if (ownToys) {
            if (null == toys || null == toys.share_data) {
                ToastUtils.showShortToast("没有商品，不可分享")
            } else if (null == channelId || null == playTypeId) {
                showShareUnsupportedToast()
            } else {
                // A current activity that is not a BaseActivity gives null from the else branch,
                // and no current activity also gives null; both cases end in the unsupported-share
                // toast.
                AppActivityManager.getAppManager().currentActivity()?.run {
                    if (this is BaseActivity) {
                        ChatShareDialogFragment()
                            .setShareBean(ShareBean.createShare(toys.share_data))
                            .setShareTip(toys.getShareChatContent(channelId, playTypeId))
                            .setShareStateListener(object : ChatShareDialogFragment.OnShareStateListener {
                                override fun onShareComplete(context: Context) {
                                    ToastUtils.showShortToast("分享完成")
                                }
                            })
                            .showDialogFragment(this)
                    } else null
                } ?: showShareUnsupportedToast()
            }
        } else {
            UserSession.getUser()?.run {
                DIntent.showUserDetailActivity(
                    context,
                    id?.toInt()?.toLong(),
                    UserSession.getUser()?.nickname,
                    MinePostHeadTab.TAB_CONSIGNMENT
                )
            }
        }
    }

    private fun sharePoster(toys: MyBradeLiaToys?) {
        if (ownToys) {
            // Null lists count as zero. For example, 0 products and 2 swaps pass the check, while
            // 0 and 0 stop with a toast.
            val productCount = toys?.products?.size?:0
            val swapsCount = toys?.swaps?.size?:0
            if (productCount<1 && swapsCount<1) {
                ToastUtils.showShortToast("没有商品，无法生成海报")
                return
            }
            val activity = getBaseActivity()
            // The error toast appears when no BaseActivity is found or when the let block yields
            // null.
            if (null == activity ||
                null == toys?.let {
                    PosterFragment<MyBradeLiaToys>()
                        .setData(PosterOriginData(PosterShowPage.Page_Model_Image_For_BradeLia, it))
                        .showDialogFragment(activity)
                }){
                ToastUtils.showShortToast("生成海报时发生错误，请联系客服反馈。")
            }
        } else {
            // For other users' toys this button opens the second-hand market instead of making a
            // poster.
            DIntent.showSecondHandMarketActivity(context)
        }
    }

    private fun showShareUnsupportedToast() {
        ToastUtils.showShortToast("暂不支持分享请刷新页面或联系客服解决该问题")
    }

    fun setOwnToys(ownToys: Boolean?) {
        // A null argument counts as false, both for the flag and for the label branch below.
        this.ownToys = ownToys == true
        if (ownToys == true) {
            binding.tvMyToysShare.text = "分享好友"
            binding.fundMoreToys.text = "生成海报"
            binding.tvMyToysShare.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.gacha_icon_my_toys_share),
                null, null, null
            )
            binding.fundMoreToys.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.gacha_icon_poster_generation),
                null, null, null
            )
        } else {
            binding.tvMyToysShare.text = "我的玩具店"
            binding.fundMoreToys.text = "逛更多玩具"
            // Setting nulls removes any icons left by an earlier call with true.
            binding.tvMyToysShare.setCompoundDrawables(
                null, null, null, null
            )
            binding.fundMoreToys.setCompoundDrawables(
                null, null, null, null
            )
        }
    }

    /**
     * Runs the action once the data has loaded; channelId and playTypeId are used only by the
     * ShareOther path.
     */
    fun shareButtonClick(myBradeLiaToys: MyBradeLiaToys, shareToys: MyToysShare, channelId: Long?, playTypeId: String?) {
        when (shareToys) {
            MyToysShare.ShareOther -> shareOther(myBradeLiaToys, channelId, playTypeId)
            MyToysShare.SharePoster -> sharePoster(myBradeLiaToys)
        }
    }

}
