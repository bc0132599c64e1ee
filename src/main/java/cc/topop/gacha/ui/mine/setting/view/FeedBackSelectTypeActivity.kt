package cc.topop.gacha.ui.mine.setting.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FeedbackType
import cc.topop.gacha.bean.responsebean.FeedbackTypes
import cc.topop.gacha.bean.responsebean.FeedbackUnReadResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityFeedbackSelectTypeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.FeedbackTypeContract
import cc.topop.gacha.ui.mine.setting.contract.FeedbackUnreadContract
import cc.topop.gacha.ui.widget.DefaultEmptyView

import app.ui.adapter2.FeedbackTypeAdapter
import app.feedback.FeedbackTypePresenter
import app.feedback.FeedbackUnreadPresenter
import model.FeedbackTypeModel
import model.FeedbackUnreadModel

import java.io.Serializable

import kotlin.LazyThreadSafetyMode

class FeedBackSelectTypeActivity : BaseActivity() ,FeedbackTypeContract.IView, FeedbackUnreadContract.IView{
    lateinit var mAdapter: FeedbackTypeAdapter
    lateinit var mPresenter: FeedbackTypeContract.IPresenter
    lateinit var mFeedbackUnreadPresenter: FeedbackUnreadContract.IPresenter
    private var isSelectMode:Boolean?=null
    /**
     * Without synchronization the binding must only be touched from the main thread. It is built
     * on first access, e.g. from getPageView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityFeedbackSelectTypeBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View =binding.root


    //============================logic================================
    private fun readArguments() {
        isSelectMode=intent.getBooleanExtra("is_select", false)
    }

    private fun initViews() {
        binding.includedTitle.run {
            tvTitle.text = getString(R.string.please_select_feedback_type)
            tvRight.text = getString(R.string.mine_feedback)
            tvRight.visibility = View.VISIBLE
            tvRight.setOnClickListener {
                DIntent.showMineFeedbackActivity(this@FeedBackSelectTypeActivity)
            }
        }
        binding.customerLayout.setOnClickListener {
            DIntent.showCustServiceActivity(this@FeedBackSelectTypeActivity,null)
        }
    }

    private fun initPresenters() {
        mPresenter = FeedbackTypePresenter(this, FeedbackTypeModel())
        mFeedbackUnreadPresenter = FeedbackUnreadPresenter(this, FeedbackUnreadModel())
    }

    override fun init(savedInstanceState: Bundle?) {
        // initPresenters must run before initRefresh, which calls mPresenter at once. A lateinit
        // read before assignment throws.
        readArguments()
        initViews()
        initPresenters()
        initRecyclerView()
        initRefresh()
    }

    private fun initRecyclerView(){
        binding.dataList.layoutManager= LinearLayoutManager(this)
        mAdapter= FeedbackTypeAdapter()
        binding.dataList.adapter= mAdapter
        mAdapter.setOnItemChildClickListener{
                adapter, view, position ->
            when(view.id){
                R.id.mi_item->{
                    // isSelectMode is nullable, so a null value counts as browse mode, not select
                    // mode.
                    if (isSelectMode==true){
                        val intent = Intent()
                        // If the item is missing or not a FeedbackType, the result carries a null
                        // "feedback_type" rather than failing, so the caller must handle null.
                        val item = runCatching { adapter.getItem(position) as FeedbackType }.getOrNull()
                        intent.putExtra("feedback_type",item as Serializable?)
                        setResult(Activity.RESULT_OK,intent)
                        AppActivityManager.getAppManager().finishActivity()
                    }else{
                        // As in select mode, a missing or mistyped item passes null on instead of
                        // throwing.
                        DIntent.showFeedbackActivity(this, runCatching { adapter.getItem(position) as FeedbackType }.getOrNull())
                    }
                }
            }
        }

     mAdapter.setEmptyView(DefaultEmptyView(this))
     val cyberPoliceLink = "https://www.12377.cn"
     val qinglangLink = "https://www.qinglangtianjin.com"
     // Spans are keyed by the link strings, so each must appear verbatim in reportText. Keep the
     // text and the constants in sync.
     val reportText =
         "中央网信办互联网违法和不良信息举报中心：\n${cyberPoliceLink} \n天津市互联网违法和不良信息举报中心：\ntjjubao@tj.gov.cn \n${qinglangLink}"
     mAdapter.addFooterView(
         TextView(this)
             .apply {
                 val dp20 = this.resources.getDimension(R.dimen.dp_20).toInt()
                 // getDimension already returns pixels, so the size is set in PX to avoid scaling
                 // it a second time.
                 setTextSize(TypedValue.COMPLEX_UNIT_PX,this.resources.getDimension(R.dimen.textsize_14sp))
                 setTextColor(resources.getColor(R.color.gacha_color_v4_font_dark))
                 setPadding(dp20, dp20, dp20, dp20)
                 setTextIsSelectable(true)
                 text = GachaSpannableStringBuilder(reportText)
                     .setSpan(LabelClickableSpan {
                             openCyberPoliceLink(this, cyberPoliceLink, it)
                         },
                         cyberPoliceLink
                     )
                     .setSpan(LabelClickableSpan {
                         sendReportEmail("tjjubao@tj.gov.cn",this@FeedBackSelectTypeActivity,it)

                     },"tjjubao@tj.gov.cn"
                     )
                     .setSpan(LabelClickableSpan {
                             openQinglangLink(this, qinglangLink, it)
                         },
                         qinglangLink
                     )
                     .setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_blue), cyberPoliceLink)
                     .setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_blue), "tjjubao@tj.gov.cn")
                     .setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_blue), qinglangLink)
                     .build()
                 // setTextIsSelectable replaces the movement method. Setting it afterwards keeps
                 // the clickable spans responding to taps.
                 movementMethod=LinkMovementMethod.getInstance()
             })
    }

    private fun openCyberPoliceLink(
        textView: TextView,
        url: String,
        link: View
    ) {
        RouterUtils.startActivity(textView.context, url)
    }

    private fun sendReportEmail(mail_to_address:String,act:FeedBackSelectTypeActivity,v:View){
                val mail_receiver = arrayOf<String>(mail_to_address)
                val mail_cc = arrayOf<String>("")
                val email = Intent(Intent.ACTION_SENDTO)
                email.setData(Uri.parse("mailto:"))
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, mail_receiver)
                emailIntent.putExtra(Intent.EXTRA_CC, mail_cc)
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // The mailto selector limits the choice to e-mail apps
                emailIntent.selector = email
                act.startActivity(emailIntent)
    }

    private fun openQinglangLink(
        textView: TextView,
        url: String,
        link: View
    ) {
        RouterUtils.startActivity(textView.context, url)
    }

    private fun initRefresh(){
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
        // The first load fetches only the types. The unread count comes from onResume, and
        // pull-to-refresh reloads both.
        mPresenter.getFeedbackType()
    }



    override fun onGetFeedbackTypeSuccess(mFeedbackTypes: FeedbackTypes) {
        // The refresh indicator is stopped on success here and on failure in showError, so it
        // never stays spinning.
        finishRefresh(binding.swipeRefreshLayout)
        mAdapter.setNewData(mFeedbackTypes.types)
    }

    //============================page_data=============================
    private fun reloadData() {
        mPresenter.getFeedbackType()
        mFeedbackUnreadPresenter.fetchFeedbackUnread()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
    override fun onFetchFeedbackUnreadSuccess(mFeedbackUnReadResponse: FeedbackUnReadResponse) {
        val unread = mFeedbackUnReadResponse.unread
        // A null count is treated as 0. The badge shows only for a positive count.
        if ((unread?:0) <= 0) {
            binding.settingMessage.visibility = View.GONE
        } else {
            binding.settingMessage.visibility = View.VISIBLE
            binding.settingMessage.text = unread.toString()
        }

    }

    override fun onResume() {
        super.onResume()
        mFeedbackUnreadPresenter.fetchFeedbackUnread()
    }
}
