/*
 * Shows the users offering swap deals for one product: data comes from a presenter and fills a
 * RecyclerView that has a header view on top. init reads the product id, wires the click and
 * refresh listeners, creates the presenter, builds the list and header, and then loads data.
 * loadUsers reads the header's switch state, so the header must exist before the first load. Each
 * load passes productId and the switch state, and the success callback fills both the header and
 * the list. When a deal detail page returns data, the list reloads and a success dialog opens.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.BradeLiaConfigManager
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBradeLiaSwapUsersBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaSwapDealSuccessDialogFragment
import cc.topop.gacha.ui.bradelia.widget.BradeLiaSwapUsersHeadView
import cc.topop.gacha.ui.bradelia.widget.OnCheckChangeListener
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import app.bradelia.adapter.SwapDealAdapter
import app.bradelia.BradeLiaSwapModel
import app.bradelia.presenter.BradeLiaSwapPresenter

class BradeLiaSwapUsersActivity : BaseActivity(), BradeLiaSwapContract.IView {

    // 延迟创建 ViewBinding，并记录创建日志
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The log runs once, on first access to binding through getPageView. NONE means there is
        // no locking, so access binding only from the main thread.
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBradeLiaSwapUsersBinding.inflate(layoutInflater)
    }
    private val adapter = SwapDealAdapter()
    private var headView: BradeLiaSwapUsersHeadView? = null
    var productId: Long = 0

    /**
     * This is set in initPresenter. The listeners that use it are registered earlier but only fire
     * after init has finished.
     */
    lateinit var presenter: BradeLiaSwapContract.IPresenter

    /**
     * It is registered as a field initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val resultLauncher = DIntent.registerForDefaultActivityResult(this){ result->
        onSwapDealResult(activity = this, result = result)
    }

    override fun init(savedInstanceState: Bundle?) {
        // 读取 productId
        productId = intent.getIntExtra("product_id",0).toLong()
        setupClickListeners()
        setupRefresh()
        initPresenter()
        setupRecyclerView()
        // This must come after setupRecyclerView; otherwise headView is null and the first load
        // always sends false for the switch.
        loadUsers()
    }

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * 初始化 Presenter，由 Activity 作为 IView 实现传入
     */
    private fun initPresenter() {
        presenter = BradeLiaSwapPresenter(this, BradeLiaSwapModel())
    }

    /**
     * 设置 RecyclerView 和适配器
     */
    private fun setupRecyclerView() {
        headView = BradeLiaSwapUsersHeadView(this).apply {
            setOnClickListener { }
        }
        // Flipping the switch reloads with the new state directly. Later pull-to-refresh loads
        // read the state again through loadUsers.
        headView?.mOnCheckChangeListener = object : OnCheckChangeListener {
            override fun onCheckChange(isChecked: Boolean) {
                // 根据开关状态重新拉取数据
                presenter.getBradeLiaSwapProductUsers(productId, isChecked)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.addHeaderView(headView)
        adapter.mIImageListClickListener2 = (object : IImageListClickListener2 {
            override fun onClick(
                mClickImage: ImageView,
                mapping: SparseArray<ImageView>,
                mUris: List<Uri>,
                itemIndex: Int
            ) {
                iWHelper.show(mClickImage, mapping, mUris, itemIndex)
            }
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            val entry = adapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Both targets open the detail page through resultLauncher, so its result reaches
                // onSwapDealResult.
                R.id.container, R.id.gacha_button_swap -> {
                    DIntent.showBradeLiaSwapDetailActivity(this, entry.cabinet_id, resultLauncher)
                }

                R.id.iv_user_cover -> {
                    // If the entry has no user, a null id and a null nickname are passed on.
                    DIntent.showUserDetailActivity(
                        this,
                        entry.user?.id?.toLong(),
                        entry.user?.nickname,
                        MinePostHeadTab.TAB_SWAP
                    )
                }
            }
        }
    }

    /**
     * 设置下拉刷新监听
     */
    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener { refreshLayout ->
            // 触发数据刷新
            loadUsers()
        }
    }

    private fun setupClickListeners() {
        binding.ivIxriNo.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }
        binding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        binding.ivBradeliaHelp.setOnClickListener {
            BradeLiaConfigManager.getBradeLiaConfig(this){
                // The built-in H5 page is used when the config, its swap section or its href is
                // null.
                val interceptUrl = it?.swap?.href ?: getH5ActivityUrl(H5Constants.BradeLia_Swap)
                RouterUtils.startActivity(this, interceptUrl)
            }
        }
    }

    /**
     * 根据当前开关状态，拉取对应产品的用户可交换列表
     */
    private fun loadUsers() {
        presenter.getBradeLiaSwapProductUsers(productId, headView?.enableSwap ?: false)
    }

    override fun onGetBradeLiaSwapProductUsersSuccess(mBradeLiaSwapUsersResponse: BradeLiaSwapUsersResponse) {
        // 停止刷新
        finishRefresh(binding.swipeRefreshLayout)
        headView?.setData(mBradeLiaSwapUsersResponse)
        // The new deals replace the whole list. Nothing is appended across loads.
        adapter.setNewData(mBradeLiaSwapUsersResponse.deals)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // The spinner is stopped on failure as well, so it does not keep spinning.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onResume() {
        super.onResume()
    }
    private fun onSwapDealResult(
        activity: BradeLiaSwapUsersActivity,
        result: ActivityResult?,
    ) {
        // Only a result that carries an Intent counts, whatever its result code. A back press
        // without data does nothing.
        if (result?.data != null) {
            val requiredResultData = result.data?.getStringExtra("data")
            activity.loadUsers()
            // The image URL can be null if the returned Intent has no "data" extra.
            BradeLiaSwapDealSuccessDialogFragment().setImageUrl(
                requiredResultData
            ).showDialogFragment(activity)
        }
    }
}
