/*
 * Inflates the product header layout and caches references to its child views, so callers can fill
 * them in without repeated lookups. Every view field starts null and stays null until inflate
 * runs. A field also stays null if findViewById finds no view with its id. The layout is inflated
 * with a null parent, so the caller must attach mHeadView to a container itself. Calling inflate
 * again builds a fresh view tree and replaces every cached reference, so views taken from an
 * earlier tree are no longer the ones held here.
 */
package app.ralretor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.ui.solvatix.view.SolvaTixGroupOnTimeView
import cc.topop.gacha.ui.widget.PageBannerLayout
import cc.topop.gacha.ui.widget.StrokeTextView

class SolvaTixHeadHolder {
    /**
     * Root of the inflated header. Every lookup in inflate is a safe call on it, so all the other
     * fields depend on it being set first.
     */
    var mHeadView: View? = null
    //图片
    var bannerHead: PageBannerLayout? = null
    var digitalGetRule: ImageView? = null
    //名称
    var productTitle: TextView? = null
    var goodDetailDescription: TextView? = null
    var price: TextView? = null
    var allowanceNoBeginPrice: TextView? = null
    //描述标签
    var goodIntroductionTipLayout: ConstraintLayout? = null
    var goodIntroduction: TextView? = null
    //描述图片
    var productImageLayout: LinearLayout? = null
    var collectNumber: TextView? = null
    var collectIcon: ImageView? = null
    //更多商品推荐
    var otherRecommendLayout: ConstraintLayout? = null
    var purchasingTip: TextView? = null
    //优惠券
    var couponsCanUseLayout: LinearLayout? = null
    var goCouponSelect: ImageView? = null

    var tipMsg: StrokeTextView? = null
    var tipMsgIcon: ImageView? = null

    var playMethodDesc: TextView? = null
    var photosLayout: LinearLayout? = null
    var goSelectIcon: ImageView? = null

    var preorderPriceTip: TextView? = null

    //限时津贴
    var allowanceTime: TextView? = null

    //团，参加了、看、听
    var grouponTitleLayout: ConstraintLayout? = null
    var groupOnPeoplesContainer: ConstraintLayout? = null
    var listenIcon: ImageView? = null
    var lookIcon: ImageView? = null
    var groupOnLabelPeople: TextView? = null
    /**
     * Declared as SolvaTixGroupOnTimeView, so the view with id mbgotv_data has to be of that class
     * for the typed lookup to be assigned here.
     */
    var groupOnTimeView: SolvaTixGroupOnTimeView? = null
    var endTip: TextView? = null

    //团参加了列表
    var mViewGroupBottomLine: View? = null
    var groupOnPeoplesTitle: TextView? = null
    var groupOnPeoplesList: LinearLayout? = null
    var groupOnPeoplesSeeAll: TextView? = null
    var seeAllArrow: ImageView? = null
    var playMethodQuestion: ImageView? = null


    /**
     * Must run before any field is read. It is the only place the fields are assigned, and the
     * assignment order does not matter because each lookup only reads mHeadView.
     */
    fun inflate(context: Context) {
        val inflater = LayoutInflater.from(context)
        // With a null parent, the inflater attaches the tree nowhere and does not apply the root
        // element's XML layout params; the container that later adds mHeadView decides its size.
        mHeadView = inflater.inflate(R.layout.item_head_view_machine_buy, null)
        digitalGetRule =
                mHeadView?.findViewById(R.id.iv_digital_get_rule)
        grouponTitleLayout =
                mHeadView?.findViewById(R.id.cl_groupon_title)
        groupOnPeoplesContainer =
                mHeadView?.findViewById(R.id.cl_group_on_peoples)
        listenIcon =
                mHeadView?.findViewById(R.id.iv_listen)
        lookIcon =
                mHeadView?.findViewById(R.id.iv_look)
        groupOnLabelPeople =
                mHeadView?.findViewById(R.id.tv_group_on_label_people)
        groupOnTimeView =
                mHeadView?.findViewById(R.id.mbgotv_data)
        endTip =
                mHeadView?.findViewById(R.id.tv_end_tip)


        // The group-on people section is looked up here like the rest, with no visibility set, so
        // showing or hiding it is left to whoever fills the holder.
        mViewGroupBottomLine =
                mHeadView?.findViewById(R.id.v_group_on_people_lines)
        groupOnPeoplesTitle =
                mHeadView?.findViewById(R.id.tv_group_on_peoples_title)
        groupOnPeoplesList =
                mHeadView?.findViewById(R.id.ll_group_on_peoples)
        groupOnPeoplesSeeAll =
                mHeadView?.findViewById(R.id.tv_group_on_peoples_see_all)
        seeAllArrow =
                mHeadView?.findViewById(R.id.iv_group_on_peoples_see_all_arrow)
        playMethodDesc =
                mHeadView?.findViewById(R.id.tv_group_on_play_method_desc)
        playMethodQuestion =
                mHeadView?.findViewById(R.id.iv_group_on_peoples_play_method_arrow)

        // tipMsg is a StrokeTextView, so tip_msg in the layout must be that widget for the typed
        // assignment to hold.
        tipMsg =
                mHeadView?.findViewById(R.id.tip_msg)
        allowanceTime =
                mHeadView?.findViewById(R.id.tv_allowance_time)
        otherRecommendLayout =
                mHeadView?.findViewById(R.id.cl_other_recommend)
        collectIcon =
                mHeadView?.findViewById(R.id.iv_collect)
        productTitle =
                mHeadView?.findViewById(R.id.tv_product_title)
        bannerHead =
                mHeadView?.findViewById(R.id.banner_head)
        goodDetailDescription =
                mHeadView?.findViewById(R.id.tv_good_detail_description)
        price =
                mHeadView?.findViewById(R.id.tv_price)
        allowanceNoBeginPrice =
                mHeadView?.findViewById(R.id.tv_allowance_no_begin_price)
        goodIntroduction =
                mHeadView?.findViewById(R.id.tv_good_introduction)
        goodIntroductionTipLayout =
                mHeadView?.findViewById(R.id.cl_good_introduction_tip)
        collectNumber =
                mHeadView?.findViewById(R.id.tv_collect_number)
        productImageLayout =
                mHeadView?.findViewById(R.id.ll_product_image)
        tipMsgIcon =
                mHeadView?.findViewById(R.id.iv_tip_msg)
        photosLayout =
                mHeadView?.findViewById(R.id.ll_photos)
        goSelectIcon =
                mHeadView?.findViewById(R.id.iv_go_select)
        preorderPriceTip =
                mHeadView?.findViewById(R.id.tv_preorder_price_tip)
        purchasingTip =
                mHeadView?.findViewById(R.id.tv_purchasing_tip)

        couponsCanUseLayout = mHeadView?.findViewById(R.id.ll_coupons_can_use)
        goCouponSelect = mHeadView?.findViewById(R.id.iv_go_coupon_select)

        // Runs last so bannerHead is already assigned. If banner_head is absent, the safe call
        // skips this styling without error.
        bannerHead?.setPageStyleForSolvaTixActivity()
    }
}
