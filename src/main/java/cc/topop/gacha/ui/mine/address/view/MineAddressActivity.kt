/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list and lets them be set as
 * default, edited or deleted. Intent extras pick the mode: opened from order confirmation, item
 * taps return the chosen address, and opened from the check button, the page listens on RxBus for
 * a close event. Loading, altering and deleting go through AddressPresenter, which reports back
 * through the onGet, onAlter and onDelete callbacks. Those callbacks update the adapter in place
 * and post RxBus events so other screens can follow.
 */
package cc.topop.gacha.ui.mine.address.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.AddressDeleteAllBean
import cc.topop.gacha.bean.local.AddressDeleteBean
import cc.topop.gacha.bean.local.DefaultAddressActivityClose
import cc.topop.gacha.bean.local.DefaultAddressUpdateEvent
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.MineAddressResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityMineAddressBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.address.contract.AddressContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.address.api.AddressModel
import app.ui.address.AddressAdapter
import address.presenter.AddressPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

/**
 *  我的收货地址的管理页面
 *
 */
class MineAddressActivity : BaseActivity(), AddressContract.IView {
    /**
     * Assigned in init before reloadAddresses runs, so presenter calls are valid only after init.
     */
    lateinit var mPresenter: AddressPresenter
    var addressAdapter: AddressAdapter? = null

    //由订单确认页面跳转过来
    var fromCommitOrder = false
    //由订单页面的选择按钮跳转过来
    var fromCheckButton = false
    /**
     * Set only in check-button mode, and disposed in onDestroy.
     */
    private var closeSubscription: Disposable? = null
    //传递进来的地址ID
    var addressId:Int = -1
    override fun getPageView(): View = binding.root
    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_bg
    /**
     * Built on first access, on the main thread, with no locking; getPageView hands its root to
     * the base class.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityMineAddressBinding.inflate(layoutInflater)
    }

    val isFromCommitOrder: Boolean
        get() = fromCommitOrder

    override fun init(savedInstanceState: Bundle?) {
        fromCommitOrder =
            intent.getBooleanExtra("MINE_ADDRESS_IS_FROM_COMMIT_ORDER", false)
        fromCheckButton =
                intent.getBooleanExtra("MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON", false)
        // Keeps -1 when the extra is absent; onActivityResult treats -1 as no address passed in.
        addressId = intent.getIntExtra("MINE_ADDRESS_ID",addressId)
        binding.title.titleText.setText(R.string.mine_address)
        mPresenter = AddressPresenter(this, AddressModel())
        initRefresh()
        // Must exist before initClick, which dereferences it with !!.
        addressAdapter = AddressAdapter()
        addressAdapter?.setEmptyView(DefaultEmptyView(this).showText(resources.getString(R.string.tmp_no_address_data)))
        binding.dataList.layoutManager = LinearLayoutManager(this)
        addressAdapter?.bindToRecyclerView(binding.dataList)
        binding.dataList.isNestedScrollingEnabled = false
        // Load more stays off until the first page arrives; onGetMineAddressSuccess turns it back
        // on.
        addressAdapter?.setEnableLoadMore(false)
        initClick()
        reloadAddresses()
        if (fromCheckButton) {
            // On an event with close set to true, this calls the app manager's finishActivity with
            // no argument.
            closeSubscription = RxBus.getDefault()?.toObservable(DefaultAddressActivityClose::class.java)
            ?.subscribe {
                if(it.close){
                    AppActivityManager.getAppManager().finishActivity()
                }
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { reloadAddresses() }
    }


    private fun initClick() {
        binding.title.backButton.setOnClickListener {
            if (fromCheckButton){
                // Counts rows flagged as default, with 0 when the data is null. For example, one
                // default row gives 1, so the update event is posted; with no defaults, nothing is
                // posted.
                var size = addressAdapter?.data?.count { it?.isIs_default == true }?: 0
                if (size>0){
                    TLog.e("mineAddressActivity","size = $size  > 0")
                    RxBus.getDefault()?.post(DefaultAddressUpdateEvent(true))
                }
            }
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.addAddressButton.setOnClickListener {
            if (fromCheckButton){
                // In check-button mode the add button opens the check-address route instead of the
                // new-address form.
                DIntent.showMineAddressActivityForCheckAddress(this)
            }else{
                DIntent.showAddNewAddress(this)
            }

        }
        addressAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Taps act only when opened from order confirmation and return the tapped
                // AddressesBean.
                if (isFromCommitOrder) {
                    DIntent.showCommitOrderActivityAddressBack(
                        this@MineAddressActivity, adapter!!.data[position] as AddressesBean
                    )
                }
            }
        })
        addressAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_default_address -> {
                    // Works on a clone so the listed item keeps its old flag until the server
                    // confirms; onAlterAddressSuccess then applies it. A default row sends false,
                    // a non-default row sends true.
                    val addressBean = (adapter.data[position] as AddressesBean).clone() as AddressesBean
                    addressBean.isIs_default = !addressBean.isIs_default
                    mPresenter.alterAddress(addressBean, position)
                }
                R.id.con_alter_address -> DIntent.showAlterAddress(
                    this@MineAddressActivity, adapter.data[position] as AddressesBean
                )
                R.id.con_delete_address -> DlgFragmentBuilder()
                    .setCenterMsg("您确定要删除吗？")
                    .setOnAlertBtnListener(object :
                        DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        } //点击取消

                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            //点击确定
                            val addressBean = adapter.data[position] as AddressesBean
                            // The position passed at click time is the index that
                            // onDeleteAddressSuccess later removes.
                            mPresenter.deleteAddress(addressBean.id, position)
                        }
                    }).showDialogFragment(this)
            }
        }
    }

    /**
     * Always asks for the first page, so the callback replaces the list instead of appending.
     */
    fun reloadAddresses() {
        addressAdapter?.setEnableLoadMore(false)
        mPresenter.getAddress(false)
    }

    override fun onGetMineAddressSuccess(
        mineAddressBean: MineAddressResponseBean, isLoadMore: Boolean
    ) {
          // A first page replaces the data, re-enables load more and stops the refresh spinner;
          // later pages are appended and only end the load-more state.
          if (isLoadMore.not()){

              addressAdapter?.setNewData(mineAddressBean.addresses)
              addressAdapter?.setEnableLoadMore(true)
              finishRefresh(binding.swipeRefreshLayout)
          }
        else{
              mineAddressBean.addresses?.let {
                  addressAdapter?.addData(it)
              }
               addressAdapter?.loadMoreComplete()

          }
    }

    /**
     * Keeps at most one default. For example, with three rows and row 2 made default, rows 0 and 1
     * are cleared and row 2 is set.
     */
    override fun onAlterAddressSuccess(addressBean: AddressesBean, position: Int) {
        if (addressBean.isIs_default) {
            addressAdapter?.data?.forEach {
                it.isIs_default = false
            }
            (addressAdapter?.data?.get(position) as AddressesBean).isIs_default = true
        } else {
            (addressAdapter?.data?.get(position) as AddressesBean).isIs_default = false
        }
        // A full redraw is used because clearing the old default can change several rows.
        addressAdapter?.notifyDataSetChanged()
        if (fromCheckButton){
            RxBus.getDefault()?.post(DefaultAddressUpdateEvent(true))
        }
    }

    override fun onDeleteAddressSuccess(position: Int) {
        // The id is read before removal, because afterwards the position points at another item or
        // none.
        var deleteId = (addressAdapter?.getItem(position) as AddressesBean?)?.id
        addressAdapter?.remove(position)
        ToastUtils.showShortToast("删除成功")
        // Deleting the last address posts only AddressDeleteAllBean; the return skips the per-id
        // event.
        if (addressAdapter?.data?.size == 0){
            RxBus.getDefault()?.post(AddressDeleteAllBean())
            return
        }
        RxBus.getDefault()?.post(AddressDeleteBean(deleteId))
    }



  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
          super.onActivityResult(requestCode, resultCode, data)
          // Only result code 1 is handled; any other result leaves the list untouched.
          if (resultCode == 1){
              val addressString = data?.getStringExtra(AddUpdateAddressActivity.EXTRA_ALTER_ADDRESS_DATA)
              if (addressString.isNullOrEmpty().not()){
                  // The returned address arrives as JSON under the alter-address extra and is
                  // parsed back into an AddressesBean.
                  var addressesBean =   Gson().fromJson(addressString,AddressesBean::class.java)
                  //返回的地址与传入的地址ID相同时发送出去
                  if (fromCommitOrder && addressId!= -1 && addressesBean!= null ){
                      if (addressId == addressesBean?.id){
                          RxBus.getDefault()?.post(addressesBean)
                      }
                  }
              }
              // Reloads whenever result code is 1, even if no address string came back.
              reloadAddresses()
          }
      }

      override fun onDestroy() {
          super.onDestroy()
         // Stops the close-event listener so it no longer fires for this activity.
         closeSubscription?.dispose()
      }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the refresh spinner after a failed load, since no success callback will do it.
        finishRefresh(binding.swipeRefreshLayout)
    }
    override fun getTrackPageName(): String = "地址主页"
}
