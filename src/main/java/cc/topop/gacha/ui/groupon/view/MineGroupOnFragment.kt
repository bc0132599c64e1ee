/*
 * Shows a paged list of the user's group-on entries for one status, built and loaded only when
 * onLazyLoad runs. onLazyLoad reads the status into state, wires swipe refresh and the adapter,
 * creates the presenter and asks for the first page. Results come back through
 * onGetMineGroupOnListSuccess, which replaces the list on a reload and appends on a load-more.
 * Every request and the invite-button handler read the same state field.
 */
package cc.topop.gacha.ui.groupon.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.groupon.MineGroupOnModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.GroupOnStatus
import cc.topop.gacha.bean.local.enumtype.MineGroupOnStatus
import cc.topop.gacha.bean.responsebean.MineGroupOn
import cc.topop.gacha.bean.responsebean.MineGroupOnResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentMachineGroupOnBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.groupon.contract.MineGroupOnContract
import groupon.MineGroupOnPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ui.groupon.poster.MineGroupOnAdapter

class MineGroupOnFragment : BaseLazyFragment(R.layout.fragment_machine_group_on),
    MineGroupOnContract.IView {

  /**
   * View binding that is created on first access and cleared when the view lifecycle is destroyed.
   */
  val binding: FragmentMachineGroupOnBinding by object : ReadOnlyProperty<Fragment, FragmentMachineGroupOnBinding> {
    // Holds the binding between accesses; set back to null when the view lifecycle is destroyed,
    // so a recreated view gets a fresh bind instead of a stale one.
    private var cachedBinding: FragmentMachineGroupOnBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMachineGroupOnBinding {
      cachedBinding?.let { return it }
      // requireView throws when no view exists; the exception is rethrown with its own message.
      val view = try {
        thisRef.requireView()
      } catch (e: IllegalStateException) {
        throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
      }
      if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
        throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
      }
      val newBinding = FragmentMachineGroupOnBinding.bind(view)
      cachedBinding = newBinding
      TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
      // Each new binding registers its own observer on the current view lifecycle, which clears
      // the cache when that view is destroyed.
      thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
          TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
          cachedBinding = null
        }
      })
      return newBinding
    }
  }

  lateinit var mMineGroupOnPresenter: MineGroupOnContract.IPresenter

  /**
   * Used when the arguments carry no status, for example when the fragment is not built through
   * newInstance.
   */
  private val defaultState = MineGroupOnStatus.TypeGroupOnUnderWay.status

  private var state = defaultState

  /**
   * Stays null until onLazyLoad, so the adapter?. calls do nothing before then.
   */
  private var adapter: MineGroupOnAdapter? = null

  private fun initPresenter() {
    mMineGroupOnPresenter = MineGroupOnPresenter(this, MineGroupOnModel())
  }

  private fun initRecyclerView() {
    adapter = MineGroupOnAdapter()
    binding.recyData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    adapter?.setLoadMoreView(BradeLiaLoadMoreView())
    adapter?.bindToRecyclerView(binding.recyData)
    adapter?.setEnableLoadMore(true)
    // Scrolling to the end requests the next page with the same state.
    adapter?.setOnLoadMoreListener({ loadNextPage() }, binding.recyData)
    adapter?.setOnItemClickListener { _, _, _ -> }
    adapter?.addFooterView(FootViewFactory.createFootViewForTopBlackLine(context),1)
    adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
          if (view.id == R.id.tv_go_invite) {
            val mineGroupOn = baseAdapter.getItem(position) as MineGroupOn
            // The invite dialog opens only when state equals GroupOnStatus.StatusGroupOn's status.
            // Any other state goes to the machine page instead.
            if (state == GroupOnStatus.StatusGroupOn.status) {
              StatisticsUtils.eventDefault(context, TrackData.Group.v1_shop_group_page_invite)
              val groupInviteDialogFragment: BaseDialogFragment = GroupInviteFriendDialogFragment()
                  .setGroupOnId(mineGroupOn.group_id)
                  .setShopId(mineGroupOn.machine_id)
                  .setRemainingCount(mineGroupOn.member_remain)
                  .setMiniProgramPath(mineGroupOn.product_image)
                  .setMiniProgramUserName(mineGroupOn.product_name)
              groupInviteDialogFragment.showDialogFragment(activity as BaseActivity)
            } else {
              // Without a machine id the click does nothing and no event is recorded.
              if (mineGroupOn.machine_id != null) {
                StatisticsUtils.eventDefault(context, TrackData.Group.v1_shop_group_page_buy)
                DIntent.showSolvaTixActivity(context, mineGroupOn.machine_id)
              }
            }
          }
        }
    adapter?.setEmptyView(R.layout.no_data_empty_view)
  }

  private fun initRefresh() {
    binding.swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }
  }

  private fun loadNextPage() {
    // true marks an append, which the success callback uses to choose addData over setNewData.
    mMineGroupOnPresenter.getMineGroupOnList(state, true)
  }

  private fun reloadFirstPage() {
    // false marks a reload that replaces the whole list.
    mMineGroupOnPresenter.getMineGroupOnList(state, false)
  }

  override fun onEmptyViewClick() {
    super.onEmptyViewClick()
    reloadFirstPage()
  }

  override fun onGetMineGroupOnListSuccess(
      mMineGroupOnResponse: MineGroupOnResponse,
      loadMore: Boolean
  ) {
    // Stops the refresh indicator for both reloads and load-mores.
    finishRefresh(binding.swipeRefreshLayout)
    if (loadMore) {
      // Null or empty groups on a load-more end paging, so no further pages are requested. For
      // example, groups = null gives size 0 and calls loadMoreEnd.
      if ((mMineGroupOnResponse.groups?.size ?: 0) > 0) {
        adapter?.loadMoreComplete()
        mMineGroupOnResponse.groups?.let { adapter?.addData(it) }
      } else {
        adapter?.loadMoreEnd()
      }
    } else {
      // On a reload, groups replaces the whole list, even when it is null.
      adapter?.setNewData(mMineGroupOnResponse.groups)
    }
  }

  override fun onLazyLoad() {
    super.onLazyLoad()
    // state must be set before reloadFirstPage. The presenter must also exist before the reload,
    // or the lateinit access throws. For example, newInstance(2) makes state 2, and missing
    // arguments give defaultState.
    state = arguments?.getInt(Companion.key_state, defaultState) ?: defaultState
    initRefresh()
    initRecyclerView()
    initPresenter()
    reloadFirstPage()
  }

  companion object {
    private const val key_state = "state"

    /**
     * Stores the status in the arguments bundle so onLazyLoad can read it under key_state.
     */
    fun newInstance(state: Int): MineGroupOnFragment {
      val fragment = MineGroupOnFragment()
      val bundle = Bundle()
      bundle.putInt(key_state, state)
      fragment.arguments = bundle
      return fragment
    }
  }
}
