/*
 * Side dialog for choosing which wallet actions to filter by, shown as a three-column grid of
 * toggles. initView creates a presenter and asks it for the action list, which comes back through
 * onGetWalletActions. Entries whose code appears in the string from withSelectedActions are ticked
 * before the adapter receives them. Tapping an entry's text flips its flag, and reset clears every
 * flag. Confirm joins the ticked codes with commas, sends them to the listener and closes the
 * dialog. onStart turns the window into a full-height panel pinned to the top end.
 */
package cc.topop.gacha.ui.mine.wallet

import ui.wallet.adapter.WalletActionAdapter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.bean.responsebean.WalletResponse
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class WalletActionsDialogFragment : BaseDialogFragment() , WalletContract.IView {

    /**
     * Comma-separated codes to pre-tick. This must be set before onGetWalletActions runs, because
     * it is only read there.
     */
    private var selectedActions: String? = null

    /**
     * Returns this so it can be chained with setOnSelectActionListener before show.
     */
    fun withSelectedActions(actions: String?): WalletActionsDialogFragment {
        selectedActions = actions
        return this
    }

    lateinit var presenter : WalletContract.IPresenter

    private val adapter = WalletActionAdapter()

    private var listener: OnSelectActionListener? = null

    fun setOnSelectActionListener(listener: OnSelectActionListener): WalletActionsDialogFragment {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_wallet_actions
    }

    override fun initView() {
        // The presenter reports back to this fragment as the IView, so the request result arrives
        // in onGetWalletActions.
        presenter = WalletPresenter(this, WalletModel())
        presenter.getWalletActions()
        // Only taps on the tv_txt child toggle an entry, and notifyItemChanged redraws just that
        // cell.
        adapter.setOnItemChildClickListener { _, v, position ->
            if(v.id == R.id.tv_txt){
                adapter.getItem(position)?.run {
                    isSelect = !isSelect
                    adapter.notifyItemChanged(position)
                }
            }
        }

        mContentView.findViewById<RecyclerView>(R.id.rv_data).run {
            layoutManager = GridLayoutManager(this@WalletActionsDialogFragment.context,3)
            adapter = this@WalletActionsDialogFragment.adapter
            addItemDecoration(
                GridItemDecoration.Builder(this@WalletActionsDialogFragment.context)
                    .size(this@WalletActionsDialogFragment.resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                    .color(this@WalletActionsDialogFragment.resources.getColor(R.color.gacha_color_white))
                    .setDrawFirstTopLine(true) //头顶是否显示一横分割线
                    .setHor(true)
                    .setHead(false)
                    .build()
            )
        }

        mContentView.findViewById<TextView>(R.id.tv_reset)?.setOnClickListener {
            // Reset only clears the flags on screen. The listener hears nothing until confirm is
            // pressed.
            adapter.data?.forEach {
                it.isSelect = false
            }
            adapter.notifyDataSetChanged()
        }

        mContentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // For example, ticked actions 3 and 7 give "3,7". With nothing ticked the listener
            // gets null rather than an empty string.
            val selectData = adapter.data.filter {
                it.isSelect
            }
            listener?.onActionSelect(
                if(selectData.isNotEmpty()){
                    selectData.joinToString(",") {
                        it.action.toString()
                    }
                }else{
                    null
                }
            )
            // dismissAllowingStateLoss closes the dialog without throwing if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onGetWalletActions(walletActions: WalletActions) {
        val actions = walletActions.actions
        selectedActions?.apply {
            // Matching compares whole pieces of the split string, so "1,12" ticks actions 1 and 12
            // but not 2.
            val selected = split(",")
            actions?.forEach {
                if(selected.contains(it.action)) it.isSelect = true
            }
        }
        // The list is handed over only after the flags are set, so the first render already shows
        // the ticks.
        adapter.setNewData(actions)
    }

    /**
     * Left empty because this dialog only needs the action list.
     */
    override fun OnGetWalletSuccess(isLoadMore: Boolean, walletResponse: WalletResponse) {

    }

    override fun onStart() {
        super.onStart()
        //设置宽度
        dialog?.window?.attributes?.width = DensityUtil.getScreenW(context) * 24 / 35
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setWindowAnimations(R.style.RightDialogAnimation)
        // Top and end gravity together with full height make the dialog a right-hand side panel.
        dialog?.window?.setGravity(Gravity.TOP or Gravity.END)
        (requireActivity() as BaseActivity).setupStandardInsets(mContentView, null)
    }

    override fun navigationBarColor() = R.color.gacha_color_white

    override fun statusBarColor() = R.color.gacha_color_white
}
