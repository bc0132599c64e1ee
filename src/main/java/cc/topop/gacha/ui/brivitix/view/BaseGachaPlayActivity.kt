package cc.topop.gacha.ui.brivitix.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.brivitix.TwistEggPresenter
import app.brivitix.model.BriviTixModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract

/**
 * Base of the machine play screens: loads the machine named by the EGG_ID extra, plays it through
 * TwistEggPresenter and opens the result screen, and covers the screen with the mask while a play
 * is being paid.
 */
@SuppressLint("Registered")
abstract class BaseGachaPlayActivity : BaseActivity(), TwistEggContract.IView {

    protected var eggId: Long = 0
    protected var machine: Machine? = null
    protected lateinit var presenter: TwistEggPresenter

    override fun setLayout(): Int = R.layout.activity_gacha_play

    override fun init(savedInstanceState: Bundle?) {
        eggId = intent.getIntExtra("EGG_ID", 0).toLong()
        presenter = TwistEggPresenter(this, BriviTixModel())
        presenter.getEggDetail(eggId)
    }

    override fun onGetEggDetailSuccess(response: EggDetailResponseBean) {
        machine = response.machine
    }

    override fun onBriviTixSuccess(responseBean: BriviTixResponseBean, position: Int) {
        hideKeyboardMask()
        responseBean.mMachineId = machine?.id
        DIntent.showEggResultActivity(this, responseBean)
    }

    override fun onBriviTixError(code: Int, message: String?) {
        hideKeyboardMask()
        message?.let { showError(it) }
    }

    override fun onQueryZsOrderState(responseBean: QueryZsBankOrderStateResponseBean) {
        showZsBankResult(responseBean)
    }

    /**
     * The play button; reserveState is true for a machine only on reserve, which is not played here.
     */
    open fun onPlayBtnClick(reserveState: Boolean) {
        if (!reserveState) {
            showKeyboardMask()
        }
    }

    /**
     * The result of a play paid outside the app; screens with such a pay way show it.
     */
    open fun showZsBankResult(responseBean: QueryZsBankOrderStateResponseBean) {
        hideKeyboardMask()
    }

    fun showKeyboardMask() = showMask()

    fun hideKeyboardMask() = hideMask()

    /**
     * Stops the knob's turning.
     */
    fun stopAnimations() {
        findViewById<View>(R.id.twist_egg_start_play)?.clearAnimation()
    }
}
