/*
 * Shows a collectible the user owns, identified by the cabinetId extra. init shows the footer and
 * user info, inflates the coding stub, then requests the cabinet detail.
 * onGetMeDigitalCabinetDetailSuccess fills the page and stores the Nft. The footer click uses that
 * Nft to decide between opening the share dialog and showing a toast.
 */
package cc.topop.gacha.ui.digital.activity

import android.os.Bundle
import app.digital.model.DigitalDetailMeModel
import presenter.MeDetailPresenter
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.digital.contract.DigitalDetailMeContract
import cc.topop.gacha.ui.digital.fragment.MachineDigitalShareDialogFragment

/**
 * 用于展示用户自己已拥有的数字藏品详情。
 *
 * 该 Activity 会在详情的基础上额外显示用户信息以及数字藏品发放中的提示。
 */
class DigitalDetailMeActivity : DigitalDetailBaseActivity(), DigitalDetailMeContract.IView {

    private var cabinetId: Long? =null

    private var nft: Nft? = null

    private fun readCabinetId() {
        // A missing extra defaults to 0, so cabinetId is never null after this call and
        // loadCabinetDetail always sends a request.
        cabinetId = intent.getLongExtra("cabinetId",0)
    }

    lateinit var mPresenter: DigitalDetailMeContract.IPresenter

    private fun initPresenter() {
         mPresenter = MeDetailPresenter(this, DigitalDetailMeModel())
    }

    private fun loadCabinetDetail() {
        cabinetId?.let { mPresenter.getMeDigitalCabinetDetail(it)  }
    }

    override fun init(savedInstanceState: Bundle?) {

        super.init(savedInstanceState)

        // 解析传参
        readCabinetId()

        // 显示底部分享区域
        setFooterVisible(true)

        // 显示用户信息区域
        setUserInfoVisible(true)

        // 显示编码布局
        inflateCodingLayout()

        // 初始化 presenter 并拉取藏品详情
        initPresenter()
        // Must follow initPresenter, because mPresenter is lateinit.
        loadCabinetDetail()

        // 点击分享区域：已发放时打开底部分享面板，否则提示尚未发放
        binding.showImage.setOnClickListener {
            // Until the detail arrives nft is null, so a tap shows the toast; only a send_result
            // of exactly true opens the dialog.
            if (nft?.send_result == true){
                MachineDigitalShareDialogFragment().setNft(nft).showDialogFragment(this)
            }else{
                ToastUtils.showShortToast("数字藏品发放中，发放成功才可以show哦！")
            }
        }
    }

    override fun onGetMeDigitalCabinetDetailSuccess(mNft: Nft) {

        // Kept for the footer click handler set up in init.
        nft =mNft

        //加载封面
        loadCoverImage(mNft.main_image)

        //设置产品名字
        setProductName(mNft.name)

        //编码
        setCodingText(mNft.getCode())

        //设置用户信息
        setUserInfo(mNft.user,mNft.getTimeDesc())

        //设置藏品介绍图片
        setIntroImages(mNft.introduce_images)

        //未发放成功时显示提示
        if (mNft.send_result == true){
            setToastVisible(false)
        }else{
            setToastVisible(true)
        }
    }

}
