/*
 * Acts as an invisible dispatcher. init reads the machine id from the intent, builds a presenter
 * and asks it for the machine data. The success callback then opens the matching machine page with
 * that same id and closes this page. The id is kept in a field because the callback receives only
 * the machine data. Only the data-success and network-error callbacks do anything here, and every
 * close goes through the overridden finish, so no exit animation plays.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.os.Bundle
import android.view.View
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeMachineMode
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBraleLiaEnterBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2Contract
import bralelia.v2.model.BraleLiaV2Model
import app.bralelia.presenter2.BraleLiaV2Presenter

/**
 * 盲盒机入口分发页
 *
 * 进入时拉一次 [BraleLiaV2Contract.IPresenter.getBraleLiaV2OriginData]，
 * 根据 [BraleLiaV2.machine_mode] 分流：
 * ```
 * MACHINE_BOX_V2_NEW → BraleLiaV2Activity
 * 其他               → BraleLiaV3Activity
 * ```
 *
 * 跳转完成后立即 finish。
 */
class BraleLiaEnterActivity : BaseActivity(), BraleLiaV2Contract.IView {

    companion object

    /**
     * Created on first access without locking, so the debug log fires once per activity instance.
     */
    private val binding: ActivityBraleLiaEnterBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBraleLiaEnterBinding.inflate(layoutInflater)
    }

    lateinit var mPresenter: BraleLiaV2Contract.IPresenter

    private var machineId: Long = 0L

    override fun getPageView(): View = binding.root

    override fun init(bundle: Bundle?) {
        // 取消页面切换的过渡动画
        overridePendingTransition(0, 0)
        // A missing extra gives 0, which is still sent to the presenter and passed on to the next
        // page.
        machineId = intent.getLongExtra("machine_id", 0L)
        mPresenter = BraleLiaV2Presenter(this, BraleLiaV2Model())
        mPresenter.getBraleLiaV2OriginData(machineId)
    }

    // ---- Contract.IView 实现 ----

    override fun onGetBraleLiaV2DataSuccess(braleLia: BraleLiaV2) {
        val mode = braleLia.machine_mode
        when (mode) {
            MangHeMachineMode.MACHINE_BOX_V2_NEW -> {
                DIntent.showBraleLiaV2Activity(this, machineId)
            }
            else -> {
                DIntent.showBraleLiaV3Activity(this, machineId)
            }
        }
        finish()
        overridePendingTransition(0, 0)
    }

    // ---- 网络错误时关闭本页；其余回调均不会被本 Activity 使用，统一为 no-op ----

    override fun onExitBraleLiaV2PageSuccess() {}
    override fun onNetError() {
        finish()
    }
    override fun onGetMangHeMachineIdFavorite(data: Int?) {}
    override fun onGetMangHeMachineIdFavoriteDelete(data: Int?) {}
    override fun onGetBraleLiaV2ChooseBoxSuccess(response: MangHeCellBoxResponseV2, request: BraleLiaV2ChooseBoxRequest) {}
    /**
     * Overridden so that each close, including the one from onNetError, also suppresses the
     * transition animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
