/*
 * Shows a list of levels fetched through a LormeviaPresenter, with pull-to-refresh. When
 * BaseLazyFragment calls loadData, the presenter is created, the refresh listener is attached and
 * a first request is sent, and only then are the RecyclerView and its adapter set up. The
 * presenter answers through onGetLormeviaDataSuccess or showError, and both stop the refresh
 * indicator. Tapping a level toasts the title of its first prize.
 */
package cc.topop.gacha.ui.noob.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.FragmentNoobVipBinding
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.experience.ExperienceSpacedAdapter
import lormevia.presenter.LormeviaPresenter
import experience.ExperienceService
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.user.UserSession

class NoobVipFragment : BaseLazyFragment(R.layout.fragment_noob_vip), LormeviaContract.IView {


    // Binding is created on first access and released when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentNoobVipBinding> {

        private var cachedBinding: FragmentNoobVipBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentNoobVipBinding {
            cachedBinding?.let { return it }
            // requireView throws IllegalStateException when the fragment has no view, and it is
            // rethrown with a message about access outside the view's lifetime.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = FragmentNoobVipBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            // The observer is registered only when a new binding is created, so there is one per
            // view lifecycle rather than one per read.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    lateinit var mPresenter: LormeviaContract.IPresenter


    private var levelsAdapter: ExperienceSpacedAdapter? = null

    override fun loadData() {
        super.loadData()
        // The presenter must exist before setupRefresh runs, because setupRefresh sends a request
        // right away through loadData2.
        mPresenter = LormeviaPresenter(this, ExperienceService())
        setupRefresh()
        setupRecycler()

    }

    private fun setupRecycler() {
        levelsAdapter = ExperienceSpacedAdapter()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(this@NoobVipFragment.context)
            levelsAdapter?.bindToRecyclerView(this)
        }
        levelsAdapter?.setEmptyView(R.layout.no_data_empty_view)

        levelsAdapter?.setOnItemClickListener(ItemClickListener())
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData2()
        }
        // Initial load; the same call also serves every later swipe refresh.
        loadData2()
    }

    /**
     * Toasts the first prize title of the tapped level. Levels whose prizes list is null or empty
     * show nothing, because the size then counts as 0.
     */
    class ItemClickListener : BaseQuickAdapter.OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            val data = adapter?.data as List<LormeviaResponseBean.LevelsBean>
            data[position].let { item ->
                if(item.prizes?.size ?: 0 > 0){
                    ToastUtils.showShortToast(item.prizes!![0].title)
                }
            }
        }
    }


    private fun loadData2() {
        mPresenter.getLormeviaData()
    }

    override fun onGetLormeviaDataSuccess(responseBean: LormeviaResponseBean) {
        finishRefresh(binding.swipeRefreshLayout)
        // A missing user counts as level 0. The level is set on the adapter before the list is
        // replaced.
        levelsAdapter?.setCurrentLevel(UserSession.getUser()?.level ?: 0)
        levelsAdapter?.setNewData(responseBean.levels)

    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the spinner on failure too, so a refresh started by a swipe does not keep spinning
        // after an error.
        finishRefresh(binding.swipeRefreshLayout)
    }
}
