/*
 * Shows the VIP levels list for a user who is passed in as JSON in the intent, with a header card
 * for that user above a list filled by LormeviaPresenter. init parses the user and creates the
 * presenter with a LormeviaModel. It then wires up the toolbar, the list and pull-to-refresh, in
 * that order, because setupRecyclerView reads the parsed user and setupRefreshLayout sends the
 * first request through mPresenter. The presenter answers through the LormeviaContract.IView
 * callbacks: onGetLormeviaDataSuccess replaces the adapter data, and both it and showError end the
 * refresh.
 */
package cc.topop.gacha.ui.mine.lormevia.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import lormevia.presenter.LormeviaPresenter
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract
import cc.topop.gacha.ui.features.lormevia.model.LormeviaModel
import cc.topop.gacha.ui.mine.lormevia.view.adapter.LormeviaAdapter

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_lormevia.*

class LormeviaActivity : BaseActivity(), LormeviaContract.IView {
    override fun getTrackPageName(): String =  resources.getString(R.string.egg_guest_money)

    override fun showError(msg: String) {
        super.showError(msg)
        // The refresh is ended on failure as well as on success, so either result finishes a pull.
        finishRefresh(swipe_refresh_layout)
    }

    override fun onGetLormeviaDataSuccess(levels: LormeviaResponseBean) {
        finishRefresh(swipe_refresh_layout)
        // Each response replaces the whole list, so repeated refreshes do not add rows on top of
        // old ones.
        adapter?.setNewData(levels.levels)
    }

    lateinit var mPresenter: LormeviaPresenter
    private var user: User? = null
    override fun init(savedInstanceState: Bundle?) {
        val userStr = intent.getStringExtra("LORMEVIA_CUR")
        // The user is passed as JSON in the LORMEVIA_CUR extra. A missing extra leaves user null,
        // so the header shows 0/0 and "VIPnull".
        user = Gson().fromJson(userStr, User::class.java)
        // Must be assigned before setupRefreshLayout runs, because that method calls requestData
        // at once through this lateinit field.
        mPresenter = LormeviaPresenter(this, LormeviaModel())
        setupToolbar()
        setupRecyclerView()
        setupRefreshLayout()

    }

    override fun setLayout(): Int {
        return R.layout.activity_lormevia
    }

    private var adapter: LormeviaAdapter? = null
    private fun setupRecyclerView() {
        adapter = LormeviaAdapter()
        // The adapter gets the user's level before any rows are bound, with 0 used when the user
        // or level is unknown.
        adapter?.setUserLevel(user?.level ?: 0)
        recycleview.layoutManager = LinearLayoutManager(this)
        adapter?.bindToRecyclerView(recycleview)
        val headerview = LayoutInflater.from(this).inflate(R.layout.exp_headerview, recycleview, false)
        val username = headerview.findViewById<TextView>(R.id.tv_user_name)
        val userimg = headerview.findViewById<ImageView>(R.id.iv_mine_user)
        val image = user?.image
        // The avatar is loaded only when an image is present; otherwise the header keeps its
        // layout default.
        if (image != null) {
            LoadImageUtils.loadCircleImage(userimg, image)
        }
        username.text = user?.nickname
        val curExp = headerview.findViewById<TextView>(R.id.tv_cur_exp)
        // Each missing value shows as 0; for example, exp 120 and next_level_exp 300 give
        // "120/300".
        curExp.text = (user?.exp ?: 0).toString() + "/" + (user?.next_level_exp ?: 0)
        val leavelTv = headerview.findViewById<TextView>(R.id.tv_level)
        leavelTv.text = "VIP" + user?.level
        adapter?.addHeaderView(headerview)
        adapter?.setEmptyView(R.layout.no_data_empty_view)
        // The item at the tapped position is cast to LevelsBean. If that level has at least one
        // prize, the first prize's title is shown as a toast, or a blank toast if the title or the
        // prize is null.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as LormeviaResponseBean.LevelsBean
            val prizes = bean.prizes
            if(prizes != null) {
                if (prizes.size > 0) {
                    ToastUtils.show(this@LormeviaActivity, prizes[0]?.title ?: "")
                }
            }
        }
    }

    private fun setupRefreshLayout() {
        // Each pull calls requestData again, and the direct call that follows loads the first data
        // without waiting for a pull.
        swipe_refresh_layout.setOnRefreshListener {
            requestData()
        }
        requestData()
    }

    private fun setupToolbar() {
        // Back closes the screen through AppActivityManager rather than by calling finish here.
        iv_left.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        tv_title.text = resources.getString(R.string.vip_reward)
    }
    private fun requestData() {
        mPresenter.getLormeviaData()
    }
}
