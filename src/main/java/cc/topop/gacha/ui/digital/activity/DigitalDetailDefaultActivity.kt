/*
 * Opens the default collectible detail from a URL passed as the params_url extra. The last path
 * segment becomes the product ID, and every non-null query parameter goes into the request map.
 * init parses that URL, configures the shared layout, creates the presenter and requests the
 * detail. The presenter answers through onGetDigitalProductDetailSuccess, which fills the page.
 */
package cc.topop.gacha.ui.digital.activity

import android.net.Uri
import android.os.Bundle
import app.digital.model.DigitalDetailModel
import presenter.DefaultDetailPresenter
import cc.topop.gacha.bean.responsebean.ProductNft
import cc.topop.gacha.common.expand.toLongSafe
import cc.topop.gacha.ui.digital.contract.DigitalDetailDefaultContract

/**
 * 用于展示默认数字藏品的详情页。
 *
 * 与“我的藏品详情页”不同，该页隐藏用户信息区域和底部分享区域，并展示限量布局。
 */
class DigitalDetailDefaultActivity : DigitalDetailBaseActivity(),DigitalDetailDefaultContract.IView {

    private var productId: Long? =null
    private var queryParams: HashMap<String, Any>? = null

    private fun parseIntentParams() {
        // 解析页面传参，并提取 productId 与其它查询参数。
        val digitalDetailUrl = Uri.parse(intent.getStringExtra("params_url"))
        val parameterNames = digitalDetailUrl.queryParameterNames
        // For example, a URL with path /product/123 and query from=home yields productId 123 and
        // queryParams {from=home}.
        productId = digitalDetailUrl.lastPathSegment?.toLongSafe()

        queryParams = HashMap()
        for (parameterName in parameterNames) {
            val parameter: String? = digitalDetailUrl.getQueryParameter(parameterName)
            if (parameter != null) {
                queryParams?.put(parameterName, parameter)
            }
        }
    }

    lateinit var mPresenter: DigitalDetailDefaultContract.IPresenter

    private fun initPresenter() {
        mPresenter = DefaultDetailPresenter(this, DigitalDetailModel())
    }

    private fun loadProductDetail () {
        // Without a product ID or query map, no request is sent and the page keeps its empty
        // layout.
        val productIdNonNull = productId ?: return
        val queryParamsNonNull = queryParams ?: return
        mPresenter.getDigitalProductDetail(
            productIdNonNull,
            queryParamsNonNull
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        // 解析页面入参
        parseIntentParams()

        // 隐藏底部 ShowImage 区域
        setFooterVisible(false)

        // 隐藏用户信息区域
        setUserInfoVisible(false)

        // 普通详情页展示限量布局
        inflateLimitLayout()

        // 初始化 presenter 并拉取详情数据
        initPresenter()

        // Must run after parseIntentParams and initPresenter, because it reads their results and
        // mPresenter is lateinit.
        loadProductDetail()
    }

    override fun onGetDigitalProductDetailSuccess(mProductNft: ProductNft) {
        // 加载主封面图
        loadCoverImage(mProductNft.main_image)

        // 设置商品名称
        setProductName(mProductNft.name)

        // 设置限量信息
        setCountText(mProductNft.total, mProductNft.residue_quantity)

        // 加载并显示介绍图
        setIntroImages(mProductNft.introduce_images)
    }
}
