/*
 * Hosts a FragmentOuQi in R.id.container, passing isShowBack as true and the launching intent's
 * tag extra. It asks NewBiePresenter for the user's newbie status on each resume until a reply
 * reports false. Each reply that reports true shows LorbeBexNewBieDialogFragment.
 */
package cc.topop.gacha.ui.yifan.view

import android.os.Bundle
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LorbeBexNewBie
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.lorbebex.contract.LorbeBexNewBieContract
import cc.topop.gacha.ui.v4.lorbebex.dialog.LorbeBexNewBieDialogFragment
import cc.topop.gacha.ui.yifan.ouqi.view.FragmentOuQi
import model.NewBieDataSource
import presenter.NewBiePresenter

class YiFanActivity: BaseActivity(),LorbeBexNewBieContract.IView {
    /**
     * Null means no reply has arrived yet; once a reply sets it to false, onResume stops querying.
     */
    private var isNewbie: Boolean? = null
    lateinit var mNewBiePresenter: NewBiePresenter

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return R.layout.activity_yifan
    }

    override fun init(bundle: Bundle?) {
        mNewBiePresenter = NewBiePresenter(this,NewBieDataSource())
        val fragment = FragmentOuQi()
        // This shadows the init parameter; a fresh bundle carries only the fragment arguments.
        val bundle = Bundle()
        bundle.putBoolean("isShowBack",true)
        bundle.putString("tag", intent.getStringExtra("tag"))
        fragment.arguments = bundle
        try {
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // and the catch only prints any other failure.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGetLorbeBexUserInfoSuccess(mLorbeBexNewBie: LorbeBexNewBie) {
        isNewbie = mLorbeBexNewBie.is_newbie
        if(isNewbie == true){
            LorbeBexNewBieDialogFragment().showDialogFragment(this)
        }
    }

    override fun onResume() {
        super.onResume()
        hideMask()
        if(isNewbie == null || isNewbie == true){
            mNewBiePresenter.getLorbeBexUserInfo()
        }
    }
}
