/*
 * Lists the user's recharge cards in a pull-to-refresh list and lets them select cards with a
 * positive amount and ask for a refund. init reads the card config from the intent, builds the
 * views and adapter, creates the presenter and loads the first page; the presenter reports back
 * through onGetMineRechargeCardsSuccess and onGetUserRefundPrepaidCardsSuccess. The manage button
 * works in two steps: the first tap makes the adapter checkable and adds a select-all header, and
 * the next tap asks for confirmation and sends the selected card ids. Selection lives in each
 * Card's isSelected flag, which row clicks, the header and isAllSelected all read and write.
 */
package cc.topop.gacha.ui.recharge.view

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.recharge.model.RechargeModel
import app.recharge.presenter.RechargePresenter
import app.adapter.recharge.RechargeCardAdapter
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.MineRechargeRefundRequest
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setShadowAdapterData
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityMineRechargeCardsBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.recharge.contract.RechargeContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlin.LazyThreadSafetyMode

class MineRechargeCardsActivity : BaseActivity(), RechargeContract.IView {

    /**
     * Inflated on first access with no locking, so it must only be touched from the UI thread; the
     * log line runs once per activity instance.
     */
    private val binding: ActivityMineRechargeCardsBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMineRechargeCardsBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until init, so any load call made earlier is skipped silently by the null-safe
     * calls.
     */
    private var presenter: RechargePresenter? = null
    private var adapter: RechargeCardAdapter? = null
    private var config: RechargeCardConfigResBean.Config? = null
    /**
     * Created each time refund mode is entered; cancel removes it from the adapter but the field
     * keeps the old instance.
     */
    private var selectAllLayout: MyRechargeCardSelectAllLayout? = null
    /**
     * Set by showManageState and showRefundState to match the label the manage button shows;
     * starts true.
     */
    private var isManageMode = true

    override fun getPageView(): View = binding.root

    /**
     * Order matters: config must be parsed before initViews copies it into the adapter, and the
     * presenter must exist before loadCards, or the first load would be skipped.
     */
    override fun init(savedInstanceState: Bundle?) {
        parseConfigFromIntent()
        initViews()
        presenter = RechargePresenter(this, RechargeModel())
        loadCards()
    }

    /**
     * 从 Intent 中获取充值卡配置
     */
    private fun parseConfigFromIntent() {
        // With no extra, casting null to the non-null Config type throws; runCatching catches it
        // and config stays null.
        config = runCatching {
            intent.getSerializableExtra("pay_config") as RechargeCardConfigResBean.Config
        }.getOrNull()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 标题栏
        binding.titleBinding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleBinding.tvTitle.text = getString(R.string.mine_recharge_card)

        // 列表
        initAdapter()

        // 管理按钮显示控制
        val enableDepositRefund = GachaApplication.getInstance()?.configs?.enable_deposit_refund == true
        // Compared with == true so that a missing application instance or configs counts as
        // disabled and hides the button.
        if (enableDepositRefund) {
            binding.flManageLayout.visible()
        } else {
            binding.flManageLayout.gone()
        }
        binding.flManageLayout.setOnClickListener { onManageClick(it) }
    }

    /**
     * 初始化列表适配器
     */
    private fun initAdapter() {
        binding.swipeRefresh.setOnRefreshListener { onRefresh(it) }
        // The refresh layout only refreshes; paging is driven by the adapter's load-more listener
        // set below.
        binding.swipeRefresh.setEnableLoadMore(false)

        binding.dataList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = RechargeCardAdapter().apply {
            setOnItemChildClickListener { baseAdapter, view, position ->
                val item = baseAdapter.getItem(position)
                when {
                    // 查看日志
                    item is MineRechargeCardsResBean.Card && view.id == R.id.tv_consume_tip -> {
                        MyCardLogDialogFragment()
                            .setTradeNo(item.trade_no)
                            .setCardNumber(item.id)
                            .showCancelBtn(false).setTitleTxt("我的充值卡").showDialogFragment(this@MineRechargeCardsActivity)
                    }
                    item is MineRechargeCardsResBean.Card && view.id == R.id.fl_content -> {
                        adapter?.apply {
                            // Only in selection mode, and only for cards with amount > 0. The data
                            // position is shifted by the header count: with the select-all header
                            // present, data position 2 is adapter row 3.
                            if (checkable && item.amount > 0) {
                                item.isSelected = !item.isSelected
                                notifyItemChanged(position + headerLayoutCount)
                                // Keeps the header's check box in step after each single toggle.
                                selectAllLayout?.setAllChecked(isAllSelected())
                            }
                        }
                    }
                }
            }
        }

        // 设置配置
        adapter?.config = config

        // 加载更多视图
        adapter?.setLoadMoreView(BradeLiaLoadMoreView())

        // 空视图
        val emptyView = DefaultEmptyView(this).apply {
            // The same padding above and below centers the empty view in a tall area.
            val paddingSize = resources.getDimension(R.dimen.dp_205).toInt()
            setPadding(0, paddingSize, 0, paddingSize)
            setImageViewSize(
                resources.getDimension(R.dimen.px_144).toInt(),
                resources.getDimension(R.dimen.px_160).toInt(),
                resources.getDimension(R.dimen.gacha_font_title_1)
            )
        }
        adapter?.setEmptyView(emptyView)

        // 加载更多监听
        adapter?.setOnLoadMoreListener(
            { loadMoreCards() },
            binding.dataList
        )

        // Attached last, after the listeners, empty view and load-more view are set up.
        binding.dataList.adapter = adapter
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        loadCards()
    }

    private fun loadCards() {
        // false asks for the first page again; loadMoreCards passes true for the next page.
        presenter?.getMineRechargeCards(false)
    }

    private fun loadMoreCards() {
        presenter?.getMineRechargeCards(true)
    }

    override fun onGetMineRechargeCardsSuccess(dataBean: MineRechargeCardsResBean, isLoadMore: Boolean) {
        // The refresh layout and isLoadMore flag are handed to the helper along with the new
        // cards; the header state is then derived again from the changed list.
        adapter?.setShadowAdapterData(binding.swipeRefresh, isLoadMore, dataBean.cards)
        selectAllLayout?.setAllChecked(isAllSelected())
    }

    // ========== 管理 / 发起退款 ==========

    /**
     * 点击管理按钮
     */
    private fun onManageClick(view: View) {
        // With no data the mode never changes and only a toast is shown.
        if ((adapter?.data?.size ?: 0) > 0) {
            // A checkable adapter means refund mode is already on, so this tap is the confirmation
            // step.
            if (adapter?.checkable == true) {
                AlertDialogFragmentNew()
                    .setTitleTxt("提示")
                    .setCenterMsg("发起退款后，您的余额被冻结\n单日退款限制1次\n单日退款金额最高2万\n确定退款吗？")
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                        }

                        override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                            // Collects ids of the selected cards in list order; if none are
                            // selected, no request is sent and a toast asks for at least one.
                            val ids = adapter?.data
                                ?.filterIsInstance<MineRechargeCardsResBean.Card>()
                                ?.filter { it.isSelected }
                                ?.mapTo(arrayListOf()) { it.id }
                            if ((ids?.size ?: 0) > 0) {
                                ids?.let { presenter?.getUserRefundPrepaidCards(MineRechargeRefundRequest(it)) }
                            } else {
                                ToastUtils.showShortToast("最少选择一项充值卡")
                            }
                        }
                    })
                    .showDialogFragment(this)
            } else {
                // Enters refund mode: relabel the button, make rows checkable, attach the header,
                // then redraw every row so the check state shows.
                showRefundState()
                adapter?.checkable = true

                adapter?.let { itemAdapter ->
                    selectAllLayout =
                        MyRechargeCardSelectAllLayout(this)
                            .apply {
                                mOnRechargeCardSelectAllLayoutListener = object : OnRechargeCardSelectAllLayoutListener {
                                    override fun onCheckAllButtonClick(isChecked: Boolean) {
                                        // Selects or clears every card with amount > 0;
                                        // updateSelection repeats this and then tells the adapter
                                        // to redraw.
                                        adapter?.data?.forEach {
                                            if (it is MineRechargeCardsResBean.Card &&
                                                it.amount > 0
                                            ) {
                                                it.isSelected = isChecked
                                            }
                                        }
                                        updateSelection(isChecked)
                                    }

                                    // Leaves refund mode and clears every card's selection,
                                    // zero-amount cards included, before removing the header.
                                    override fun onCancelButtonClick() {
                                        adapter?.checkable = false
                                        showManageState()
                                        adapter?.data?.forEach {
                                            if (it is MineRechargeCardsResBean.Card) {
                                                it.isSelected = false
                                            }
                                        }
                                        adapter?.removeHeaderView(this@apply)
                                        updateSelection(false)
                                    }
                                }
                            }
                    // selectAllLayout was assigned just above, so the non-null assertion holds
                    // here.
                    itemAdapter.setHeaderView(selectAllLayout!!)
                }
                adapter?.notifyDataSetChanged()
            }
        } else {
            ToastUtils.showShortToast("请购买充值卡方可操作")
        }
    }

    /**
     * Only cards with amount > 0 count. With 3 such cards and 2 selected, 2 != 3 gives false; an
     * empty list (0 == 0) or null data gives true.
     */
    private fun isAllSelected(): Boolean {
        return adapter?.data
            ?.filterIsInstance<MineRechargeCardsResBean.Card>()
            ?.filter { it.amount > 0 }
            ?.let { selectabledList -> selectabledList.count { item ->  item.isSelected } == selectabledList.size } ?: true
    }

    /**
     * Sets isSelected on every positive-amount card and records the data index of every card,
     * selectable or not.
     */
    private fun updateSelection(isChecked: Boolean) {
        val positionList = mutableListOf<Int>()
        adapter?.data?.forEachIndexed { index, item ->
            if (item is MineRechargeCardsResBean.Card) {
                if (item.amount > 0) item.isSelected = isChecked
                positionList.add(index)
            }
        }
        val firstIndex = positionList.firstOrNull() ?: 0
        val lastIndex = positionList.lastOrNull() ?: 0
        // A range update is used only when the first card index is above 0 and there are at least
        // two cards: cards at data indices 1 to 4 with one header give notifyItemRangeChanged(2,
        // 4). Otherwise, such as when the first card is at index 0, the whole list is redrawn.
        if (firstIndex > 0 && lastIndex > 0 && lastIndex > firstIndex) {
            adapter?.notifyItemRangeChanged(firstIndex + (adapter?.headerLayoutCount ?: 0), lastIndex - firstIndex + 1)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Gray style with the manage icon and label; used when refund mode is cancelled.
     */
    private fun showManageState() {
        binding.flManageLayout.background = ContextCompat.getDrawable(this, R.drawable.gacha_shape_v4_my_recharge_card_title_manage_background_gray)
        binding.manageText.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_v4_background_gray18))
        binding.manageText.text = "管理"
        binding.titleManageIcon.setImageResource(R.mipmap.gacha_icon_v4_my_recharge_card_manage)
        isManageMode = true
    }

    /**
     * Yellow style with the refund icon and label; the next tap opens the confirmation dialog.
     */
    private fun showRefundState() {
        binding.flManageLayout.background = ContextCompat.getDrawable(this, R.drawable.gacha_shape_v4_my_recharge_card_title_manage_background_yellow)
        binding.manageText.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_v4_font_dark))
        binding.manageText.text = "发起退款"
        binding.titleManageIcon.setImageResource(R.mipmap.gacha_icon_v4_my_recharge_card_refund)
        isManageMode = false
    }

    // ========== IView 接口 ==========

    override fun onGetUserRefundPrepaidCardsSuccess(result: String?) {
        // After the base handling, the server message is shown (empty text when null) and the
        // first page is loaded again; checkable mode stays as it was.
        super.onGetUserRefundPrepaidCardsSuccess(result)
        ToastUtils.showShortToast(result ?: "")
        loadCards()
    }
}
