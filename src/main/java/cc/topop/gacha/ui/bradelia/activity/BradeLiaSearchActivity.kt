/*
 * A search screen for machine products, shown in a three-column grid. Edits to the search field
 * run a search once the delayed text watcher reports them, and an editor action runs one at once.
 * Each search goes through the presenter. Results return in onBradeLiaSearchSuccess, which
 * replaces the grid contents on a fresh search and appends them on load-more. The keyword field is
 * shared state: text changes, the clear button and performSearch write it, while load-more and
 * pull-to-refresh resend it unchanged.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.bradelia.BradeLiaSearchModel
import app.bradelia.adapter.MachineProductAdapter
import app.bradelia.presenter.BradeLiaSearchPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityBradeliaSearchBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import kotlin.LazyThreadSafetyMode
import kotlin.text.trim

class BradeLiaSearchActivity : BaseActivity(), BradeLiaSearchContract.IView {
    lateinit var mAdapter:MachineProductAdapter
    lateinit var mPresenter: BradeLiaSearchContract.IPresenter
    /**
     * Holds the trimmed text of the last search, so later pages and refreshes continue the query
     * that filled the list.
     */
    var keyword:String=""
    /**
     * Set after a scroll has hidden the keyboard, so later move events skip hideSoftInput; each
     * settled text change resets it.
     */
    var softInputHidden:Boolean=false
    /**
     * Built on first access with no locking, which fits because it is only read from activity
     * callbacks.
     */
    private val binding: ActivityBradeliaSearchBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityBradeliaSearchBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View? {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initSearchTitle()
        initRefreshLayout()
        initRecyclerView()
        initPresenter()
    }

    private fun initPresenter(){
        mPresenter= BradeLiaSearchPresenter(this,BradeLiaSearchModel())
    }

    private fun initRecyclerView(){
        mAdapter= MachineProductAdapter()
        binding.rvData.layoutManager=GridLayoutManager(this,3)
        binding.rvData.addItemDecoration(GridItemDecoration.Builder(this).size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
            .color(resources.getColor(R.color.gacha_interal_line)).setDrawFirstTopLine(true).build())
        mAdapter.setEmptyView(DefaultEmptyView(this))
        mAdapter.bindToRecyclerView(binding.rvData)
        // Passing true marks the call as load-more, so the success handler appends the page
        // instead of replacing the list.
        mAdapter.setOnLoadMoreListener {
            mPresenter.bradeLiaSearch(keyword, true)
        }
        // Only taps on ccl_container open the purchase screen; if the item is missing or is not a
        // BradeLiaMachineProduct, the failed cast yields null and the tap is ignored.
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if(view?.id==R.id.ccl_container){
                val fleaProduct=runCatching {
                    baseQuickAdapter.getItem(i) as BradeLiaMachineProduct
                }.getOrNull()
                fleaProduct?.apply {
                    DIntent.showMachineDealBradeLiaBuyActivity(this@BradeLiaSearchActivity, BradeLiaBuyRequest(this.source_id,this.source_type,this.product_id))
                }

            }
        }
        // Returning false leaves the touch with the RecyclerView, so scrolling still works while
        // the first move also hides the keyboard.
        binding.rvData.setOnTouchListener { v, event ->
            if(event.action== MotionEvent.ACTION_MOVE&&!softInputHidden){
                SystemUtils.hideSoftInput(binding.etSearch)
                softInputHidden=true
            }
            return@setOnTouchListener false
        }
    }

    private fun initRefreshLayout(){
        binding.swipeRefreshLayout?.setOnGachaRefreshListener({
            reloadSearch()
        })
    }

    fun initSearchTitle(){
        binding.tvCancel?.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
            // Resetting keyword here means a refresh or load-more before the next search sends an
            // empty string.
            keyword=""
        }
        // Each settled edit searches the trimmed text and shows the clear icon only while that
        // text is non-empty.
        binding.etSearch.addTextChangedListener(object : DelayTextWatcher(500L){
            override fun afterTextChangedDelayed(s: Editable?) {
                keyword=binding.etSearch.text.toString().trim().toString()
                softInputHidden=false
                performSearch()
                if(binding.etSearch.text.toString().trim().toString()==""){
                    binding.ivClear.visibility=View.GONE
                }else if(binding.ivClear.visibility==View.GONE){
                    binding.ivClear.visibility=View.VISIBLE
                }
            }

            override fun beforeTextChangedDelayed(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChangedDelayed(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Matches the send, search and done IME actions and a hardware Enter key-down;
                // returning true consumes every editor action, matched or not.
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.keyCode
                            && KeyEvent.ACTION_DOWN == event.action)) {
                    performSearch()
                    SystemUtils.hideSoftInput(binding.etSearch)
                }
                return true
            }

        })
    }

    private fun performSearch(){
        // Re-reads the field instead of using keyword, so the search always matches what is shown;
        // no load-more flag is passed, so the result replaces the list.
        keyword=binding.etSearch.text.toString().trim().toString()
        mPresenter.bradeLiaSearch(keyword)
    }

    private fun reloadSearch(){
        // Resends the stored keyword without reading the field, so a refresh repeats the last
        // search.
        mPresenter.bradeLiaSearch(keyword?:"")
    }

    override fun onBradeLiaSearchSuccess(
        mBradeLiaMachineProducts: BradeLiaMachineProducts,
        isLoadMore: Boolean
    ) {
        // Stops the refresh indicator for both fresh and load-more results.
        finishRefresh(binding.swipeRefreshLayout)
        if(isLoadMore){
            // With 5 products the adapter finishes loading and appends all 5; with null or 0 it
            // calls loadMoreEnd to mark that no more pages remain.
            if((mBradeLiaMachineProducts.products?.size?:0)>0){
                mAdapter.loadMoreComplete()
                mAdapter.addData(mBradeLiaMachineProducts.products as ArrayList<BradeLiaMachineProduct>)
            }else{
                mAdapter.loadMoreEnd()
            }
        }else{
            // Null products leave the current list unchanged, while an empty list clears it and
            // shows the DefaultEmptyView.
            mBradeLiaMachineProducts.products?.let {
                mAdapter.setNewData(it)
            }
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the refresh indicator so a failed search does not leave it spinning.
        finishRefresh(binding.swipeRefreshLayout)
    }
}
