/*
 * Shows what a redeem produced. It reads a ReceiveBean stored in DataHolder under "redeem_result"
 * and lists its items in a CouponMultiTypeAdapter under a RedeemResultHeadView header. It also
 * works as a home view so HomeV4Presenter can deliver banners, showing gift_code_result_ads or a
 * single default banner. init must build the presenter before requesting banners. Taps on an
 * item's tv_to_go_use child open a route chosen from the item's type and value.
 */
package cc.topop.gacha.ui.mine.redeem

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_CARD_FUNCTION_BUY
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_CARD_SHOW
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_CARD_TIP
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_COUPON
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_COUPON_DISCOUNT_COUPON
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_GACHA
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_GOLE
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_POINT
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYPE_TOOL
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean.ItemBean.Companion.TYOE_COUPON_BRANCH
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityRedeemResultBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.redeem.view.RedeemResultHeadView
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

import presenter.HomeV4Presenter

import app.homev4.HomeV4Model

import app.coupon.CouponMultiTypeAdapter

import kotlin.LazyThreadSafetyMode

/**
 * Uses the home view contract only to receive banner data; the profile callback does nothing.
 */
class RedeemResultActivity : BaseActivity(),HomeV4Contract.IView {

    /**
     * Assigned in initPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHomePresenter:HomeV4Contract.IPresenter
    /**
     * Looked up by id in initView, not through binding. Every use goes through ?., so a missing
     * view silently skips banner work.
     */
    private var bannerLayout: BizerVpBannerLayout<Banner>? = null

    /**
     * Set once in init; it stays null when DataHolder holds nothing under "redeem_result", and the
     * list then stays empty.
     */
    private var redeemResult: ReceiveBean? = null
    private var adapter:CouponMultiTypeAdapter? =null
    /**
     * Inflated on first access with no synchronization. getPageView and initAdapter both read it,
     * and the first of them triggers inflation.
     */
    val binding: ActivityRedeemResultBinding by lazy(LazyThreadSafetyMode.NONE, BindingFactory(this))
    /**
     * Acts as the lazy initializer: it logs the activity's class name, then inflates the layout
     * with the activity's own layoutInflater.
     */
    class BindingFactory(private val activity: AppCompatActivity) : () -> ActivityRedeemResultBinding {
        override fun invoke(): ActivityRedeemResultBinding {
            TLog.d("viewBinding_log","${activity::class.java.simpleName} binding created (Activity)")
            return ActivityRedeemResultBinding.inflate(activity.layoutInflater)
        }
    }
    private fun initAdapter() {
        adapter = CouponMultiTypeAdapter().also {
            // The header goes on before the adapter is attached, so it is in place when the first
            // data arrives.
            it.setHeaderView(RedeemResultHeadView(this))
        }
        binding.dataRecyclerView.adapter = adapter
    }

    private fun initView() {
        binding.titleBinding.tvTitle.text = "礼包兑换"
        bannerLayout = findViewById(R.id.banner_head)

    }


    private fun requestHomeBanners() {
        mHomePresenter.getHomeBanners()
    }

    /**
     * With a non-empty list the layout is shown and the list is bound: one banner hides the
     * indicator and stops autoplay, while two or more show it and autoplay. With null or empty,
     * one placeholder banner is bound whose image matches the value the fallback loader checks
     * for, so only that placeholder gets the default picture.
     */
    fun showBanners(list:List<Banner>?){
        if (list.isNullOrEmpty().not()){
            bannerLayout?.visibility = View.VISIBLE
            list?.let {
                bannerLayout?.setBannerBeans(it)
                // The !! throws if the layout ever passes a null ImageView.
                bannerLayout?.setImageLoader { context, url, imageView, position ->
                    LoadImageUtils.loadImage(imageView!!,url)
                }
                if (it.size ==1){
                    bannerLayout?.setShowIndicator(false)
                    bannerLayout?.stopAutoPlay()
                }else{
                    bannerLayout?.setShowIndicator(true)
                    bannerLayout?.startAutoPlay()
                }
                // The captured list is indexed by the clicked position; a banner without
                // target_uri opens nothing.
                bannerLayout?.setOnBannerItemClickListener { position ->
                    val bean = list?.get(position)
                    bean?.target_uri?.let { uri -> RouterUtils.startActivity(this, uri) }
                }
            }
        } else {
            //未请求到数据 则显示默认banner
            bannerLayout?.setImageLoader { context, url, imageView, position ->
                if (url == "") {
                    LoadImageUtils.loadImage(imageView!!, R.mipmap.gacha_icon_redeem_banner_default)
                }
            }
            // A one-item list gives the placeholder a single page, so the indicator and autoplay
            // are turned off below.
            bannerLayout?.setBannerBeans(arrayListOf<Banner>().apply {
                add(Banner().apply {
                    image = ""
                })
            })
            bannerLayout?.setShowIndicator(false)
            bannerLayout?.stopAutoPlay()
        }

    }



    /**
     * The presenter receives this activity as its view and a fresh HomeV4Model; requestHomeBanners
     * depends on this having run.
     */
    private fun initPresenter() {
        mHomePresenter = HomeV4Presenter(this, HomeV4Model())
    }


    override fun getPageView() = binding.root

    /**
     * Order matters. initView finds the banner layout, initAdapter attaches the list, and
     * initPresenter must come before requestHomeBanners because mHomePresenter is lateinit.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        initPresenter()
        requestHomeBanners()


        // A nullable cast: a missing entry gives null, but an object of another type throws
        // ClassCastException.
        redeemResult = DataHolder.getInstance().getData("redeem_result") as ReceiveBean?
        //解析数据
        val showList = mutableListOf<ItemBean<Any>>()
        // Null items leave showList empty, so the adapter shows only the header.
        redeemResult?.items?.forEach {
            showList.add(it)
        }
        adapter?.setNewData(showList)

        // Only taps on tv_to_go_use act; other child views of the item are ignored.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_to_go_use) {
                val item = adapter?.getItem(position)
                if (item is ItemBean<*>) {
                    item.value.let{
                        when{
                            // Branches are tested in order and the first match wins. If itemType
                            // matches a coupon type but the value has a different class, the
                            // branch still matches and nothing opens.
                            item.itemType == TYPE_COUPON_DISCOUNT_COUPON ->{
                                if(it is DiscountCouponPrize){
                                    val prizeTarget = it.prizeTarget
                                    // A null prizeTarget falls back to the coupon page.
                                    if(prizeTarget != null){
                                        RouterUtils.startActivity(this,prizeTarget)
                                    }else{
                                        //跳到可用券页
                                        DIntent.showCouponActivity(this)
                                    }
                                }

                            }
                            item.itemType == TYPE_COUPON ->{
                                if(it is CouponsBean){
                                    val targetUri = it.target_uri
                                    if(targetUri != null){
                                        RouterUtils.startActivity(this,targetUri)
                                    }else{
                                        //跳到可用券页
                                        DIntent.showCouponActivity(this)
                                    }
                                }
                            }
                            // A non-null target_url is used as is; only when it is null is a route
                            // derived from item.type. For example, TYPE_GACHA gives
                            // ROUTER_CABINET, and TYPE_CARD_TIP gives ROUTER_FILTER_MACHINE +
                            // "?page=O&allow_tips_card=1".
                            it is TypeValueBean ->{
                                var targetUri = it.target_url
                                if(targetUri == null){
                                    when(item.type){
                                        TYPE_GACHA ->targetUri = RouterUtils.ROUTER_CABINET
                                        TYPE_POINT -> targetUri = RouterUtils.POINT_SHOP_PAGE
                                        TYPE_GOLE -> targetUri = RouterUtils.ROUTER_DEPOSIT
                                        TYPE_CARD_TIP -> targetUri = RouterUtils.ROUTER_FILTER_MACHINE + "?page=O&allow_tips_card=1"
                                        TYPE_CARD_SHOW -> targetUri =RouterUtils.ROUTER_FILTER_MACHINE +  "?page=O&allow_display_card=1"
                                        // The route depends on source_type. SOURCE_TYPE_MANGHE
                                        // appends "/" and source_id to ROUTER_MANGHE_BOX,
                                        // SOURCE_TYPE_SHOP puts source_id in place of
                                        // ":JUMP_MACHINE_ID" in ROUTER_SHOP, and any other value
                                        // puts it in place of ":EGG_ID" in ROUTER_MACHINE. For
                                        // example, source_id 42 on a shop source puts "42" where
                                        // the token was.
                                        TYPE_CARD_FUNCTION_BUY ->
                                            when (it.source_type) {
                                                Machine.SOURCE_TYPE_MANGHE -> targetUri = RouterUtils.ROUTER_MANGHE_BOX + "/" + it.source_id
                                                Machine.SOURCE_TYPE_SHOP -> targetUri = RouterUtils.ROUTER_SHOP.replace(":JUMP_MACHINE_ID", it.source_id.toString())
                                                else -> targetUri = RouterUtils.ROUTER_MACHINE.replace(":EGG_ID", it.source_id.toString())

                                            }
                                        TYPE_TOOL -> targetUri = RouterUtils.ROUTER_MACHINE_REPICK
                                        TYOE_COUPON_BRANCH -> targetUri = RouterUtils.ROUTER_COUPON
                                        else -> targetUri = it.target_url
                                    }
                                }

                                // Still null only when target_url was null and item.type has no
                                // mapping, so the tap opens nothing.
                                targetUri?.let{
                                    RouterUtils.startActivity(this, it)
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Left empty because this screen asks for no profile.
     */
    override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {
    }

    /**
     * Only gift_code_result_ads is used. When it is null, showBanners is not called and the banner
     * layout keeps its current state. An empty non-null list shows the placeholder.
     */
    override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {
        if(homeBanner.gift_code_result_ads!=null){
            showBanners(homeBanner.gift_code_result_ads)
        }
    }

}
