/*
 * Hosts the label picker and links it to the label presenter and the category fragments. On init
 * it subscribes to bus events for picked tags, wires the add-label view's confirm and remove
 * callbacks, then asks the presenter for the categories together with the user's current labels.
 * That combined result fills the selected-label view, flags the already-chosen tags inside the
 * categories and builds one fragment tab per category. Tags come in from the fragments over RxBus,
 * removals go back out as LabelRemoveBean events, and confirming sends the chosen ids through
 * modifyLabel. On success it shows a toast and finishes the activity.
 */
package cc.topop.gacha.ui.mine.label.view

import android.os.Bundle
import android.view.View
import tabs.FragmentTabAdapter as TabPagerAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.LabelRemoveBean
import cc.topop.gacha.bean.requestbean.ModifyLabelRequestBean
import cc.topop.gacha.bean.responsebean.LabelCategoryResBean
import cc.topop.gacha.bean.responsebean.LabelTag
import cc.topop.gacha.bean.responsebean.UserLabelCategoryZipBean
import cc.topop.gacha.common.expand.initVp
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityLabelSelectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.label.contract.LabelContract
import app.mine.label.LabelModel
import app.mine.label2.LabelPresenter
import app.user.UserSession

/**
 * 选择标签activity
 */
class LabelSelectActivity : BaseActivity() ,LabelContract.IView {

    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityLabelSelectBinding.inflate(layoutInflater)
    }
    override fun getPageView(): View = mBinding.root

    fun getBinding() = mBinding

    var pagerAdapter: TabPagerAdapter? = null

    lateinit var mLabelPresenter: LabelPresenter

    override fun init(savedInstanceState: Bundle?) {
        (getBinding()).includeTitle.titleText.text = getString(R.string.select_label)

        // The bus subscription and the listeners are set up before the request is sent.
        // mLabelPresenter is a lateinit assigned only below, so using it before init assigns it
        // would throw.
        subscribeLabelBus()

        setupListeners()

        mLabelPresenter= LabelPresenter(this, LabelModel())
        mLabelPresenter.getLabelCategoryAndUserLabels(UserSession.getUserId())

    }
    /**
     * 注册标签选择的事件监听
     */
    private fun subscribeLabelBus() {
        // Each LabelTagInner posted on the bus, such as a tag picked in a LabelSelectFragment, is
        // appended to the selected view. The subscription is handed to addDisposable.
        RxBus.default?.toObservable(LabelTag.LabelTagInner::class.java)
            ?.subscribe(::addLabelToView)?.let { addDisposable(it) }

    }
    /**
     * 设置各种监听器
     */
    private fun setupListeners() {
        getBinding().addLabelView.mOnConfirmBtnClickListener = ::onConfirmLabels
        // A removal callback with a null tag is ignored. Any other is rebroadcast so the fragments
        // can update that tag's state.
        getBinding().addLabelView.mOnLabelRemoveListener = { it?.let(::postLabelRemove) }
    }
    /**
     * 处理确认标签选择
     */
    private fun onConfirmLabels(list: ArrayList<LabelTag.LabelTagInner>?) {
        // A null list sends an empty tag list.
        val ids = list?.map { it.tag_id }?.let { ArrayList(it) }

        // Example: selected tags with ids 3 and 7 produce a request carrying [3, 7].
        mLabelPresenter.modifyLabel(ModifyLabelRequestBean(ids ?: arrayListOf()))

    }

    /**
     * 发送标签移除事件
     */
    private fun postLabelRemove(bean: LabelTag.LabelTagInner) {
        RxBus.default?.post(LabelRemoveBean(bean))
    }
    /**
     * 添加标签到视图
     */
    private fun addLabelToView(gachaCustomType: LabelTag.LabelTagInner) {
        getBinding().addLabelView.addData(gachaCustomType)
    }

    fun removeLabelFromView(toRemoveBean: LabelTag.LabelTagInner) {
        getBinding().addLabelView.removeData(toRemoveBean)
    }

    /**
     * 获取已选择的标签
     */
    fun getSelectedLabels(): ArrayList<LabelTag.LabelTagInner>? {
        return getBinding().addLabelView.data
    }
    fun getSelectedLabelCount() = getBinding().addLabelView.dataSize


    val fragments = ArrayList<BaseFragment>()


    /**
     * 初始化tab
     */
    fun initTabs(bean: LabelCategoryResBean) {
        val titles = arrayListOf<String>()
        // Titles and fragments are filled in the same order from bean.tags, so tab i shows the
        // fragment for category i. For example, three categories give three titles and three
        // fragments.
        titles.addAll(bean.tags.map { it.type_title })
        bean.tags.forEach {
            fragments.add(LabelSelectFragment.newInstance(it))
        }
        pagerAdapter =
            TabPagerAdapter(supportFragmentManager)
        getBinding().pagerSlidingTabStrip.initVp(
            getBinding().viewPager,
            pagerAdapter, fragments, titles
        )

    }

    override fun getLabelCategoryAndUserLabels(labelCategoryBean: UserLabelCategoryZipBean) {
        labelCategoryBean.userLabelResBean?.
        trans2LabelTagInnerList().
        let {
            it?.run { getBinding().addLabelView.setData(this) }
        }

        // Marks as selected each category tag whose tag_id appears in the user's labels, using a
        // nested scan over the categories, their tags and the user's tags. It runs before
        // initTabs, so the LabelTag objects passed to newInstance already carry the flags.
        labelCategoryBean.userCategoryResBean?.tags?.apply {
            this.forEach {tag->
                tag.tags.forEach {innerTag->
                    labelCategoryBean.userLabelResBean?.tags?.run {
                        this.forEach {
                            if (innerTag.tag_id==it.tag_id){
                                innerTag.mIsSelected = true
                            }
                        }
                    }
                }
            }
        }
        labelCategoryBean.userCategoryResBean?.let { initTabs(it) }
    }

    override fun onModifyLabelSuccess() {
        ToastUtils.showShortToast(getString(R.string.add_label_success))
        AppActivityManager.getAppManager().finishActivity()
    }
}
