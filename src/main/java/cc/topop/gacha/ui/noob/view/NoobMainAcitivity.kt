/*
 * Hosts a tabbed page that shows the user's profile, balance and noob info, and swaps fragments
 * into a container as tabs are picked. init creates both presenters, reads the requested tab from
 * the intent and requests user and noob info. It requests them again with refresh=true whenever a
 * NoobInfoRefresh event arrives on RxBus. The view callbacks setMyInfo and onGetNoobInfoSuccess
 * fill the header, build the tab bar and store the NoobInfo that the share button later reads.
 * Fragments are cached per tab so reselecting a tab reuses the same instance. The deposit and
 * check-in fragments get a listener that fills and shows a prize detail overlay, and tapping the
 * overlay hides it again.
 */
package cc.topop.gacha.ui.noob.view

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.mine.MinePresenter
import app.model.NoobInfoRefresh
import app.noob.NoobPresenter
import app.noob.model.NoobModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.bean.responsev4.MemberConfigsResponse
import cc.topop.gacha.common.expand.getNoobHelpH5Url
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.databinding.ActivityNoobBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.achieve.view.AchieveFragment
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener
import cc.topop.gacha.ui.noob.contract.NoobContract
import cc.topop.gacha.ui.noob.view.fragment.NoobCheckInFragment
import cc.topop.gacha.ui.noob.view.fragment.NoobDepositFragment
import cc.topop.gacha.ui.noob.view.fragment.NoobMachineFragment
import cc.topop.gacha.ui.noob.view.fragment.NoobVipFragment
import cc.topop.gacha.ui.noob.widget.TabType
import gacha.view.FragmentSwitcher
import mine.MineModel
import kotlin.LazyThreadSafetyMode

class NoobMainAcitivity : BaseActivity(), NoobContract.IView, MineContract.IView {

    /**
     * Both presenters are assigned only in init, so touching either one before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: NoobContract.IPresenter
    lateinit var mMinePresenter: MinePresenter
    /**
     * These fields stay null until createFragment first builds that tab's fragment, and the
     * instance is then reused for every later switch to the tab.
     */
    private var machineFragment: NoobMachineFragment? = null
    private var checkInFragment: NoobCheckInFragment? = null
    private var vipFragment: NoobVipFragment? = null
    private var depositFragment: NoobDepositFragment? = null
    private var achieveFragment: AchieveFragment? = null
    private val mFragmentSwitcher = FragmentSwitcher()

    // The binding is inflated lazily on first access
    private val bindingLazy: Lazy<ViewBinding> =
        lazy(LazyThreadSafetyMode.NONE, ActivityBindingInitializer(this))
    /**
     * The cast holds because ActivityBindingInitializer inflates an ActivityNoobBinding. NONE mode
     * skips locking, so the first access must not race across threads.
     */
    private val viewBinding: ActivityNoobBinding
        get() = bindingLazy.value as ActivityNoobBinding
    private var noobInfo: NoobInfo? = null
    /**
     * init overwrites the machineTab default with the intent extra, which is null when the extra
     * is absent. The value is handed to setupTabs as the tab to start on.
     */
    private var currentTab: String? = machineTab

    /**
     * tabKey names the intent extra, and the other constants are the tab identifiers a caller can
     * put in it.
     */
    companion object {
        val machineTab = "machine"
        val checkInTab = "checkin"
        val depositTab = "deposit"
        val vipTab = "vip"
        val achieveTab = "achieve"
        val tabKey = "tab"
    }

    /**
     * Fetches the profile and the noob info together. refresh is forwarded only to the noob
     * request, and the profile request is the same either way.
     */
    private fun loadNoobInfo(refresh: Boolean) {
        mMinePresenter.getMyInfo()
        mPresenter.noobInfo(refresh)
    }

    override fun getPageView(): View {
        return viewBinding.root
    }

    override fun init(bundle: Bundle?) {
        mPresenter = NoobPresenter(this, NoobModel())
        mMinePresenter = MinePresenter(this, MineModel())
        currentTab = intent.getStringExtra(tabKey)
        loadNoobInfo(false)
        // 收到刷新通知时重新加载
        RxBus.getDefault()?.toObservable(NoobInfoRefresh::class.java)?.subscribe {
            loadNoobInfo(true)
        }?.let { addDisposable(it) }

        viewBinding.titleBinding.tvTitle.text = "新手专区"

        viewBinding.ivShare.setOnClickListener {
            noobInfo?.share_data?.let { WeChatUtils.shareWechatMiniProject(this, it) }
        }

        viewBinding.ivHelp.setOnClickListener {
            RouterUtils.startActivity(this, getNoobHelpH5Url())
        }

        // Tapping the overlay hides it. It becomes visible only through the
        // Day7ProductClickListener set in createFragment.
        viewBinding.clDetail.setOnClickListener {
            if (viewBinding.clDetail.visibility == View.VISIBLE) {
                viewBinding.clDetail.visibility = View.GONE
            }
        }
        // The detail overlay starts hidden until a prize is tapped.
        viewBinding.clDetail.visibility = View.GONE

        // Posted so it runs after the view is attached. It sets the spacer's height to the status
        // bar height so the page content starts below the bar.
        viewBinding.vTop.post {
            val lp = viewBinding.vTop.layoutParams
            lp.height = SystemBarUtils.getStatusBarHeight(viewBinding.vTop.context)
            viewBinding.vTop.layoutParams = lp
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun setNoobTip(isShow: Boolean) {}

    override fun onGetNoobInfoSuccess(info: NoobInfo, isShowDialog: Boolean) {
        // When isShowDialog is true the tab bar is not rebuilt, but the halo count and the stored
        // info are still updated.
        if (!isShowDialog) {
            viewBinding.llTabLayout.setupTabs(info, currentTab) { tabType ->
                showTab(tabType)
            }
        }
        bindNoobInfo(info)
    }

    override fun onGetMemberConfigsSuccess(response: MemberConfigsResponse) {
        // Explicitly runs MineContract.IView's default body for this callback.
        super<MineContract.IView>.onGetMemberConfigsSuccess(response)
    }

    override fun onGetVipCardSuccess(response: VipCardResponse) {
        super<MineContract.IView>.onGetVipCardSuccess(response)
    }

    /**
     * Returns the cached fragment for the tab, creating it on first use. The when is an exhaustive
     * expression, so a new TabType value needs a branch here before this compiles.
     */
    private fun createFragment(type: TabType): BaseFragment {
        return when (type) {
            TabType.MACHINE -> {
                if (machineFragment == null) {
                    machineFragment = NoobMachineFragment()
                }
                machineFragment!!
            }

            TabType.DEPOSIT -> {
                if (depositFragment == null) {
                    depositFragment = NoobDepositFragment()
                }

                // The listener is reassigned every time this tab is selected, not only on
                // creation. A null prize passes null image and name through to the overlay.
                depositFragment?.mDay7ProductClickListener = (object : Day7ProductClickListener {
                    override fun onClick(position: Int, prize: RafflePrize?) {
                        viewBinding.clDetail.visibility = View.VISIBLE
                        LoadImageUtils.loadImage(viewBinding.ivDetailImage, prize?.prize_image)
                        viewBinding.tvDetailTitle.text = prize?.prize_name
                    }
                })
                depositFragment!!
            }

            TabType.CHECKIN -> {
                if (checkInFragment == null) {
                    checkInFragment = NoobCheckInFragment()
                }
                checkInFragment?.mDay7ProductClickListener = (object : Day7ProductClickListener {
                    override fun onClick(position: Int, prize: RafflePrize?) {
                        viewBinding.clDetail.visibility = View.VISIBLE
                        LoadImageUtils.loadImage(viewBinding.ivDetailImage, prize?.prize_image)
                        viewBinding.tvDetailTitle.text = prize?.prize_name
                    }
                })
                checkInFragment!!
            }

            TabType.VIP -> {
                if (vipFragment == null) {
                    vipFragment = NoobVipFragment()
                }
                vipFragment!!
            }

            TabType.ACHIEVE -> {
                if (achieveFragment == null) {
                    achieveFragment = AchieveFragment()
                }
                achieveFragment!!
            }
        }
    }

    private fun showTab(type: TabType) {
        val fragment = createFragment(type)
        // Because createFragment caches fragments, repeated selections of a tab pass the same
        // fragment instance with the tab's title and the fl_container id.
        mFragmentSwitcher.switchFragment(supportFragmentManager, fragment, type.tabTitle, R.id.fl_container)
    }

    override fun setMyInfo(user: User) {
        bindUserInfo(user)
    }

    private fun bindUserInfo(info: User) {
        LoadImageUtils.loadImage(viewBinding.ivAvatar, info.image)
        viewBinding.tvName.text = info.nickname
        // For example, level 3 shows "Lv3", and exp 120 with next_level_exp 200 shows "120/200".
        viewBinding.tvLevel.text = "Lv${info.level}"
        viewBinding.tvExperience.text = "${info.exp}/${info.next_level_exp}"

        // When gold is null the balance text is left unchanged from its previous value.
        info.gold?.let {
            viewBinding.tvMineGold.text = "我的余额: ${ConvertUtil.convertPrice(it)}"
        }
    }

    private fun bindNoobInfo(info: NoobInfo) {
        viewBinding.tvMineHalo.text = "我的光环: ${info.fragment_quantity}"
        // Stored for the share button, whose tap does nothing until the first successful load sets
        // this value.
        noobInfo = info
    }
}
