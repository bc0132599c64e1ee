/*
 * Displays a single gacha machine: its cover, product strip, collection progress, danmaku layer
 * and action buttons, each of which routes to another screen or to a listener when tapped. setData
 * is the main entry point; it stores the machine and then refreshes every section from the
 * response, and later clicks read that stored machine. Almost every click handler does nothing
 * until a machine has been stored. Coupons arrive separately through setCoupons and may be
 * replaced by the coupon dialog's change callback. observeWindowInsets, once called, moves the
 * whole view vertically whenever window insets change.
 */
package cc.topop.gacha.ui.machine.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.danmuku.DanMuView
import cc.topop.gacha.common.expand.doOnApplyWindowInsets
import cc.topop.gacha.common.expand.getLuckRank
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AlertDialogUtils
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemMachineViewBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.machine.activity.DanmuUiController
import cc.topop.gacha.ui.machine.interface_.MachineViewButtonOnClickListener
import cc.topop.gacha.ui.machine.interface_.MachineViewDiscountDialogActionListener
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.v4.coupon.fragment.GetCouponsListDialogFragment
import cc.topop.gacha.ui.v4.coupon.fragment.UpdateCouponsChangeListener

import ui.machine.adapter.ProductImageAdapter
import app.user.UserSession

/**
 * The danmaku layer comes from the inflated layout via the danMuView override, so the base
 * controller drives the same view that setShowDanmu toggles.
 */
class MachineView constructor(
    context: Context,
    attrs: AttributeSet?
) : DanmuUiController(context, attrs) {
    val TAG = "MachineView"
    var mAdapter = ProductImageAdapter()
    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view; it is
     * declared before the init block, so binding exists when initViews and initViewClick run.
     */
    private val binding: ItemMachineViewBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemMachineViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    /**
     * Set only by setData; click handlers and updateTipsAndCounts read it later.
     */
    var mMachine: Machine? = null

    var mMachineViewDiscountDialogActionListener: MachineViewDiscountDialogActionListener? = null
    var mMachineViewButtonOnClickListener: MachineViewButtonOnClickListener? = null
    /**
     * Holds the list the coupon dialog opens with; the dialog's change callback can overwrite it
     * without going through setCoupons.
     */
    var mCoupons : List<CouponV2>? = null

    init {
        initViews()
        initViewClick()
    }

    /**
     * Only an empty list hides the coupon button; a null list fails the size check and leaves the
     * button visible.
     */
    fun setCoupons(coupons: List<CouponV2>?) {
        mCoupons = coupons
        if (coupons?.size == 0){
            binding.ivMachineButtonGetCoupons.gone()
        }else{
            binding.ivMachineButtonGetCoupons.visible()
        }
    }

    override val danMuView: DanMuView
        get() = binding.svDanmaku

    private fun setCollectProgressText(collectionCount: Int, totalCount: Int) {
        binding.ivCollectLayoutTip.text = "我的收集(${collectionCount}/${totalCount})"
    }

    private fun setDigitalCanGetTipVisible(visible: Boolean) {
        if (visible) binding.ivDigitalCanGetTip.visible() else binding.ivDigitalCanGetTip.gone()
    }

    private fun setMachineRewardVisible(visible: Boolean) {
        if (visible) binding.ivMachineReward.visible() else binding.ivMachineReward.gone()
    }

    /**
     * Shows the discount button only when is_discount is true; the cut tip is set only inside that
     * branch, so a non-discount machine leaves the tip's visibility as it was.
     */
    private fun setDiscountUI(machine: Machine?) {
        if (machine?.is_discount == true) {
            binding.machineButtonDiscount.visibility = View.VISIBLE
            if (machine.is_discounting == true) {
                binding.cutDiscountTip.visibility = View.VISIBLE
            } else {
                binding.cutDiscountTip.visibility = View.GONE
            }
        } else {
            binding.machineButtonDiscount.visibility = View.GONE
        }
    }

    private fun setCenterImage(machine: Machine?) {
        machine?.head?.let {
            LoadImageUtils.loadImage(binding.ivCover, it)
        }
    }

    /**
     * Tests the stored mMachine; the click handlers use it as their guard so taps before setData
     * have no effect.
     */
    fun hasMachine(machine: Machine?): Boolean {
        return this.mMachine != null
    }

    /**
     * Each button is shown only when its URL is not empty, so a machine with only a listen_url
     * shows the video button and hides the activity button.
     */
    private fun setLookAndListenImage(machine: Machine?) {
        if (StringUtils.urlIsEmpty(machine?.look_url)) {
            binding.machineButtonActivity.visibility = View.GONE
        } else {
            binding.machineButtonActivity.visibility = View.VISIBLE
        }
        if (StringUtils.urlIsEmpty(machine?.listen_url)) {
            binding.machineButtonVideo.visibility = View.GONE
        } else {
            binding.machineButtonVideo.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        binding.productData.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.productData.adapter = mAdapter

        // The consignment entry is hidden if either application flag is true and shown only when
        // neither is.
        if (GachaApplication.application?.isBradeLiaHidden == true || GachaApplication.application?.isBackgroundAllowed == true) {
            binding.ivMachineButtonConsignment.gone()
        } else {
            binding.ivMachineButtonConsignment.visible()
        }
    }

    private fun initViewClick() {
        binding.ivGetCard.setOnClickListener {
            if (hasMachine(mMachine)) {
                GachaApplication.application?.configs?.machine_get_props_url?.let { url ->
                    RouterUtils.startActivity(context,url)
                }
            }
        }
        // Opens a dialog rather than navigating directly, and only when a current BaseActivity can
        // be found.
        binding.machineButtonVideo.setOnClickListener {
            if (hasMachine(mMachine)) {
                // 跳转listen_url 弹窗跳转
                getActivity()?.let {
                    AlertDialogUtils.showMiniJumpDialog(it, mMachine?.listen_url)
                }
            }
        }
        binding.machineButtonActivity.setOnClickListener {
            if (hasMachine(mMachine)) {
                // 跳转活动look,直接跳转
                mMachine?.look_url?.let {
                    RouterUtils.startActivity(context, it)
                }
            }
        }
        // Records a statistics event on every tap, but opens the related-post screen only when the
        // id is nonzero and the title is present; a missing id falls back to 0L and fails that
        // check.
        binding.machineButtonPost.setOnClickListener {
            if (hasMachine(mMachine)) {
                StatisticsUtils.eventDefault(context,TrackData.Gacha.navigationBarBuyerShow)
                val machineId = mMachine?.id ?: 0L
                if (machineId != 0L && mMachine?.title != null) {
                    val machineTitle = mMachine?.title
                    val machineHead = mMachine?.head
                    val sourceType = mMachine?.source_type
                    val params = PostIntentParams(machineId, machineHead, null, null, sourceType, machineTitle)
                    DIntent.showPostRelateActivity(context,params)
                }
            }
        }
        binding.machineButtonCollect.setOnClickListener {
            if (hasMachine(mMachine)) {
                mMachineViewButtonOnClickListener?.favoriteButtonClick()
            }
        }
        binding.ivMachineButtonConsignment.setOnClickListener {
            if (hasMachine(mMachine)) {
                DIntent.showMachineDealBradeLiaActivity(
                    context, mMachine?.id, mMachine?.source_type
                )
            }
        }
        // Not logged in leads to the login guide, logged in without WeChat bound leads to the bind
        // prompt, and only a bound user gets the discount dialog through the listener.
        binding.machineButtonDiscount.setOnClickListener {
            if (hasMachine(mMachine)) {
                if (UserSession.isLogin) {
                    if (UserSession.user?.isBindWeixin == true) {
                        mMachineViewDiscountDialogActionListener?.showDiscountDialog(true)
                    } else {
                        val activity = getActivity()
                        if (activity != null) {
                            // The cancel slot is labelled with the bind string and the confirm
                            // slot with the cancel string, so onCancelBtnClick is the path that
                            // starts WeChat authorisation and the confirm callback does nothing.
                            DlgFragmentBuilder()
                                .setCenterMsg(resources.getString(R.string.not_bind_weixin))
                                .setCancelText(resources.getString(R.string.bind))
                                .setConfirmText(resources.getString(R.string.cancel))
                                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                    override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                                        WeChatUtils.authWechat(context)
                                    }

                                    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {

                                    }

                                })
                                .showDialogFragment(activity)
                        }
                    }
                } else DIntent.showGuideLoginActivity(context)
            }
        }
        // Unlike the other handlers this one is not guarded by hasMachine; it opens only when
        // mCoupons is non-null, and a missing machine passes id 0L.
        binding.ivMachineButtonGetCoupons.setOnClickListener {
            mCoupons?.let {
                GetCouponsListDialogFragment()
                    .withMachineId(this.mMachine?.id ?: 0L)
                    .withChangeListener(object : UpdateCouponsChangeListener {
                        // Keeps the local list in step with changes made in the dialog, so the
                        // next tap opens with the updated coupons.
                        override fun onChange(response: CouponV2Response) {
                            mCoupons = response.coupons
                        }

                    })
                    .withSourceType(Machine.SOURCE_TYPE_DEFAULT)
                    .withCoupons(it)
                    .showDialogFragment(context as BaseActivity)
            }
        }
        binding.machineButtonGoCabinet.setOnClickListener {
            if (hasMachine(mMachine)) {
                DIntent.showIxriNoActivity(context)
            }
        }
        binding.machineButtonTry.setOnClickListener {
            if (hasMachine(mMachine)) {
                mMachineViewButtonOnClickListener?.tryButtonClick()
            }
        }
        binding.ivMachineButtonBuy.setOnClickListener {
            if (hasMachine(mMachine)) {
                mMachineViewButtonOnClickListener?.buyButtonClick()
            }
        }
        // For a logged-in user, a collect target_uri takes priority; without one, the rank page is
        // built from the machine id instead.
        binding.ivMachineReward.setOnClickListener {
            if (hasMachine(mMachine)) {
                if (UserSession.isLogin) {
                    mMachine?.let { machine ->
                        if (machine.collect?.target_uri != null) {
                            machine.collect?.target_uri?.let { uri ->
                                RouterUtils.startActivity(this.context, uri)
                            }
                        } else {
                            machine.id.let {
                                val rankUrl =
                                    getLuckRank(0, it.toString())
                                RouterUtils.startActivity(this.context, rankUrl)
                            }
                        }
                    }
                } else DIntent.showGuideLoginActivity(context)
            }
        }
        binding.ivCover.setOnClickListener {
            if (hasMachine(mMachine)) {
                mMachineViewButtonOnClickListener?.centerImageButtonClick()
            }
        }
        // Builds the same rank URL as the reward fallback, using an empty string as the group id
        // if the machine id is missing.
        binding.tvToSeeCollectDegree.setOnClickListener {
            if (hasMachine(mMachine)) {
                val groupId = mMachine?.id?.toString() ?: ""
                val rankUrl =
                    getLuckRank(0, groupId)
                RouterUtils.startActivity(context, rankUrl)
            }
        }
    }

    /**
     * mMachine must be assigned first because updateTipsAndCounts reads mMachine.collect to decide
     * the reward icons.
     */
    fun setData(responseBean: EggDetailResponseBean) {
        mMachine = responseBean.machine

        setLookAndListenImage(mMachine)
        setDiscountUI(mMachine)
        setCenterImage(mMachine)
        setFavorite(mMachine?.is_favorite)

        // updateTipsAndCounts returns (total, collected), so a response with 12 products of which
        // 5 have exist true displays "我的收集(5/12)".
        val (total, exist) = updateTipsAndCounts(responseBean)
        setCollectProgressText(exist, total)

        mAdapter.setNewData(responseBean.products)

        // The card entrance follows a global config flag rather than anything in the response, and
        // it is hidden when the configs are absent.
        if (GachaApplication.application?.configs?.isShowCardEntrance == true){
            binding.ivGetCard.visible()
        }else{
            binding.ivGetCard.gone()
        }
    }

    /**
     * Only true selects the collected icon and label; false and null both show the uncollected
     * state.
     */
    fun setFavorite(isFavorite: Boolean?) {
        if (isFavorite == true){
            binding.machineButtonCollect.setImageResource(R.mipmap.gacha_icon_machine_button_collected)
            binding.machineButtonCollect.setText("已收藏")
        }else{
            binding.machineButtonCollect.setImageResource(R.mipmap.gacha_icon_machine_button_collect)
            binding.machineButtonCollect.setText("收藏")
        }
    }

    /**
     * Wraps the caller's listener so the adapter always holds a non-null object; passing null
     * makes product image taps do nothing.
     */
    fun setProductClickListener(listener: IImageListClickListener?) {
        mAdapter.mIImageListClickListener = object : IImageListClickListener {
            override fun onClick(
                mClickImage: ImageView,
                mapping: SparseArray<ImageView>,
                mUris: List<Uri>
            ) {
                listener?.onClick(mClickImage, mapping, mUris)
            }

        }
    }

    /**
     * Takes whatever activity AppActivityManager reports as current, not this view's own context,
     * and returns null if it is not a BaseActivity.
     */
    fun getActivity(): BaseActivity? {
        val activity = AppActivityManager.getAppManager()?.currentActivity()
        if (activity is BaseActivity)
            return activity
        else
            return null
    }

    fun getGuideTargetView(): View = binding.ivMachineButtonBuy
    fun setMysteryTipVisible(visible: Boolean) {
        if (visible) binding.tvMachineMysteryTip.visible() else binding.tvMachineMysteryTip.gone()
    }

    /**
     * Hiding uses invisible, so the danmaku area keeps its layout space, and isDanMuShowing then
     * reports false.
     */
    fun setShowDanmu(isShow: Boolean) {
        if (isShow) {
            binding.svDanmaku.visible()
        } else {
            binding.svDanmaku.invisible()
        }
    }

    /**
     * Each inset change recomputes translationY from the collect layout's window position relative
     * to the machine background, its height, a medium interval and a fixed bottom margin.
     */
    fun observeWindowInsets(){
        // For example, view height 2000, collect top 1500 and machine top 100 (difference 1400),
        // helper height 200, interval 20 and margin 150 give an offset of 230; a keyboard of 800
        // then moves it to -570.
        doOnApplyWindowInsets { _, navigationBarHeight, imeHeight ->
            val location = IntArray(2)
            binding.flCollectLayout.getLocationInWindow(location)
            val windowTOp = location[1]

            val machineLocation = IntArray(2)
            binding.machineBg.getLocationInWindow(machineLocation)
            val machineTop = machineLocation[1]

            val helperViewHeight = binding.flCollectLayout.height
            val lr = resources.getDimension(R.dimen.gacha_interval_medium)
            val bottomMargin = resources.getDimension(R.dimen.dp_75) // 额外底部留白

            // 基础偏移：距离底部 bottomMargin
            val offsetY = height - (windowTOp-machineTop) - helperViewHeight - lr - bottomMargin
            // 键盘偏移
            val finalTranslationY = if (imeHeight > 0) {
                offsetY - imeHeight
            } else {
                offsetY
            }

            TLog.d(TAG, "Android16 Config: offset=$offsetY, nav=$navigationBarHeight, ime=$imeHeight")
            translationY = finalTranslationY
        }
    }

    fun isDanMuShowing(): Boolean = binding.svDanmaku.visibility == View.VISIBLE

    /**
     * All five collect views change together, and hiding uses invisible, so they keep their space
     * and the collect layout's height stays available to observeWindowInsets.
     */
    fun setCollectLayoutVisible(visible: Boolean) {
        if (visible) {
            binding.ivCollectLayoutTip.visible()
            binding.flCollectLayout.visible()
            binding.tvToSeeCollectDegree.visible()
            binding.ivMachineReward.visible()
            binding.ivMachineRewardTip.visible()
        } else {
            binding.ivCollectLayoutTip.invisible()
            binding.flCollectLayout.invisible()
            binding.tvToSeeCollectDegree.invisible()
            binding.ivMachineReward.invisible()
            binding.ivMachineRewardTip.invisible()
        }
    }

    /**
     * Mystery machines hide the collect section and show a tip; other machines show the collect
     * section, with reward icons only when collect.target_uri is set.
     */
    fun updateTipsAndCounts(bean: EggDetailResponseBean) : Pair<Int, Int> {
        if (bean.machine?.isMysteryMachine() == true){
            setCollectLayoutVisible(false)
            setMysteryTipVisible(true)

            // The tip text is set inside the callback whenever the tips configs are delivered; the
            // local string resource is used when the config or its rich JSON is missing.
            TipsConfigsManager.getTipsConfigs(getActivity(), object : TipsConfigsContract.IView {
                override fun onGetTipsConfigsResult(tipsConfigs: TipsConfigsResponse?) {
                    tipsConfigs?.tips?.mystical_machine_collect_json?.let { richJson ->
                        binding.tvMachineMysteryTip.setText(richJson)
                    } ?: run {
                        binding.tvMachineMysteryTip.setText(resources.getString(R.string.machine_v3_mystery_text_tip))
                    }
                }

            })
        }else{
            setCollectLayoutVisible(true)
            setMysteryTipVisible(false)

            if (mMachine?.collect?.target_uri != null) {
                binding.ivMachineRewardTip.visible()
                setMachineRewardVisible(true)
                // The digital tip is evaluated only in the target_uri branch, so without a
                // target_uri it keeps its previous visibility.
                setDigitalCanGetTipVisible(bean.machine?.has_digital_product == true)
            } else {
                setMachineRewardVisible(false)
                binding.ivMachineRewardTip.gone()
            }
        }

        // Counts are taken from the products list for every machine, mystery or not; null products
        // yield (0, 0).
        var totalCount = bean.products?.size ?: 0
        var collectionCount = bean.products?.filter { it.exist == true }?.size ?: 0
        return Pair<Int, Int>(totalCount, collectionCount)
    }
}
