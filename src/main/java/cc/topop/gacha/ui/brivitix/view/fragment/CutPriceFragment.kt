/*
 * Shows a refreshable list of price-cut entries whose data comes from a CutPriceContract presenter
 * reporting back through the IView callbacks. onLazyLoad sets up the refresh listener and the
 * adapter, then creates the presenter and requests the first page, so neither exists before that
 * call. Row taps cancel, share or open an entry. A cancel is kept in pendingCancels under its
 * position until the presenter reports success, and then the matching bean is taken out of the
 * list. Load results replace or append the data and switch an empty placeholder.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brivitix.CutPricePresenter
import app.brivitix.model.CutPriceModel
import app.adapter.price.CutPriceAdapter
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.FragClassifyInnerBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.brivitix.contract.CutPriceContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class CutPriceFragment : BaseLazyFragment(R.layout.frag_classify_inner), CutPriceContract.IView {
    // Binding is created lazily from the fragment's view and cleared when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragClassifyInnerBinding> {
        /**
         * Cached binding. It is null before the first access and again after the view lifecycle is
         * destroyed, so the next access binds the current view afresh.
         */
        private var viewBinding: FragClassifyInnerBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragClassifyInnerBinding {
            viewBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // INITIALIZED is the lowest state above DESTROYED, so this check rejects only a view
            // lifecycle that is already destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = FragClassifyInnerBinding.bind(view)
            viewBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Each binding created here gets its own observer, which resets the cache so a
            // recreated view is never handed a binding to the old one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return newBinding
        }
    }

    lateinit var mCutPricePresenter: CutPriceContract.IPresenter
    private var adapter: CutPriceAdapter? = null
    /**
     * Beans waiting for a cancel result, keyed by the adapter position they had when the cancel
     * was requested.
     */
    private val pendingCancels = mutableMapOf<Int, CutPriceResponseBean.DiscountsBean>()

    private fun bindRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    private fun initRecyclerView() {
        adapter = CutPriceAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter!!.bindToRecyclerView(binding.recyclerView)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_cancel -> {
                    try {
                        AlertDialogFragmentNew()
                                .setCancelText("确认")
                                .setConfirmText("否")
                                .setCenterMsg("确认取消砍价?")
                                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                    // The confirm wording sits on the cancel-side button, so this
                                    // callback is the one that sends the cancel request; the other
                                    // button only dismisses.
                                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                        val responseBean = adapter.data[position] as CutPriceResponseBean.DiscountsBean
                                        // The bean is stored so the success callback can find it
                                        // even if rows shift before the reply arrives. A second
                                        // cancel on the same position overwrites the earlier
                                        // entry.
                                        pendingCancels[position] = responseBean
                                        mCutPricePresenter.cancelCutPrice(responseBean.id, position)

                                        alertDlg.dismissAllowingStateLoss()
                                    }

                                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                        alertDlg.dismissAllowingStateLoss()
                                    }
                                })
                                .showDialogFragment(activity as BaseActivity)
                    } catch (e: Throwable) {
                        Log.e("error", "have a error ->${e.message}")
                    }
                }

                R.id.tv_left_man_help_cut -> {
                    activity?.let {
                        val responseBean = adapter.data[position] as CutPriceResponseBean.DiscountsBean
                        WeChatUtils.share(it, MtaShareTpye.Discount, resources.getString(R.string.cut_price_msg), responseBean.shareData, true)
                    }
                }

                R.id.cl_container -> {
                    val responseBean = adapter.data[position]
                    if (responseBean is CutPriceResponseBean.DiscountsBean) {
                        DIntent.showTwistEggActivity(context, responseBean.source_id.toLong())
                    }
                }

                R.id.tv_play_egg -> {
                    val responseBean = adapter.data[position]
                    if (responseBean is CutPriceResponseBean.DiscountsBean) {
                        DIntent.showTwistEggActivityForDiscount(context, responseBean.source_id,responseBean)
                    }
                }
            }
        }
    }

    fun reloadData() {
        // Load-more is switched off during a full reload and is turned back on only in the
        // load-more branch of onGetCutingPriceDataSuccess.
        adapter?.setEnableLoadMore(false)
        mCutPricePresenter.getCutPriceData(false)
    }

    override fun onCancelCutPriceSuccess(position: Int) {
        // A reply for a position with no pending entry is ignored. Otherwise the bean is looked up
        // by value: if it moved from position 3 to index 1, index 1 is removed; if it is no longer
        // listed, indexOf gives -1 and nothing is removed.
        val bean = pendingCancels.remove(position) ?: return
        val index = adapter?.data?.indexOf(bean) ?: -1
        if (index >= 0) adapter?.remove(index)
    }

    override fun onGetCutingPriceDataSuccess(responseBean: CutPriceResponseBean, isLoadMore: Boolean) {
        // A load-more page is appended and paging is re-enabled; any other page replaces the whole
        // list. That branch dereferences the adapter, which onLazyLoad creates before the first
        // request.
        if (isLoadMore) {
            adapter?.addData(responseBean.discounts)
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
        } else {
            adapter!!.setNewData(responseBean.discounts)
        }
        if (adapter?.data?.size == 0) {
            binding.noDataEmpty.root.visibility = View.VISIBLE
        } else {
            binding.noDataEmpty.root.visibility = View.GONE
        }
        binding.swipeRefreshLayout.refreshFinish()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        binding.swipeRefreshLayout.refreshFinish()
        // An error can only show the placeholder. It never hides it and leaves a non-empty list as
        // it is.
        if (adapter?.data?.size == 0) {
            binding.noDataEmpty.root.visibility = View.VISIBLE
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        // Order matters here: the listener and the adapter are set up before reloadData, and the
        // lateinit presenter is assigned only here, so calling reloadData before onLazyLoad would
        // fail.
        bindRefreshListener()
        initRecyclerView()
        mCutPricePresenter = CutPricePresenter(this, CutPriceModel())
        reloadData()
    }
}
