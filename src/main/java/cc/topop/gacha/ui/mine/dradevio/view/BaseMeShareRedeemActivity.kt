/*
 * Base activity for screens that use the MeShareRedeem view; init builds a MeShareRedeemPresenter
 * bound to this activity and a new MeShareRedeemModel.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import dradevio.presenter.MeShareRedeemPresenter
import app.dradevio.MeShareRedeemModel
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.dradevio.contract.MeShareRedeemContract

abstract class BaseMeShareRedeemActivity : BaseActivity(), MeShareRedeemContract.IView {

    lateinit var mPresenter: MeShareRedeemContract.IPresenter

    private fun initPresenter() {

        mPresenter = MeShareRedeemPresenter(this, MeShareRedeemModel())

    }

    /**
     * A subclass that overrides init must call super.init(bundle), or reading the lateinit
     * mPresenter throws.
     */
    override fun init(bundle: Bundle?) {

        initPresenter()

    }

}
