/*
 * Lets the user report a target whose id and type come in as intent extras. The user picks a
 * reason from a fixed list in a dialog picker, may add an optional message, and sends both through
 * the presenter. The reason text view is the only place the chosen reason is held: the picker
 * writes into it and buildRequest reads it back when commit is clicked. Once the presenter reports
 * success through commitSuccess, a toast is shown and the screen closes.
 */
package cc.topop.gacha.ui.post.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ReportRequest
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityReportBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.ReportContract
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import app.post.ReportPresenter
import app.remote.ReportModel
import kotlin.LazyThreadSafetyMode

class ReportActivity: BaseActivity(),ReportContract.IView {

    /**
     * Inflated on first access, from getPageView or init; the NONE mode adds no locking, so it
     * must only be read from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityReportBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in init with this view and a new ReportModel; any access before init throws.
     */
    lateinit var mPresenter: ReportContract.IPresenter
    /**
     * Passed unchanged into the request; stays 11 when the "type" extra is absent.
     */
    private var reportType = 11
    private var reportTargetId = ""

    override fun getTrackPageName(): String = "举报"

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // A missing "id" extra becomes an empty string, which is still sent in the request.
        intent.getStringExtra("id").also { reportTargetId = it ?: "" }
        reportType = intent.getIntExtra("type", 11)

        binding.includeTitle.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding.includeTitle.tvTitle.text = titleText
        mPresenter = ReportPresenter(this, ReportModel())
        // The request is built at click time, so it holds the reason and message shown at that
        // moment.
        binding.tvCommit.setOnClickListener {
            val request = buildRequest()
            if (request != null) {
                mPresenter.commitReport(request)
            }
        }
        // The reasons getter builds a new list on every read, so one copy is kept and shared by
        // the picker and its listener; the index the picker returns then matches the text that is
        // set.
        binding.tvReportSelectedView.setOnClickListener {
            val arrayList = reasons
            val listener = OnOptionsSelectListener { options1, _, _, _ ->
                binding.tvReportSelectedView.text = arrayList[options1]
            }
            showOptionPicker(arrayList, listener, binding.tvReportSelectedView)
        }
        // The first reason is preselected, so committing without opening the picker still sends a
        // reason; "请选择" appears only if the list is empty.
        val reasonList = reasons
        if (reasonList.isNotEmpty()) {
            binding.tvReportSelectedView.text = reasonList[0]
        } else {
            binding.tvReportSelectedView.text = "请选择"
        }
        binding.etApplyMsg.hint = inputHint
    }

    val titleText: String
        get() = "举报"
    val inputHint: CharSequence
        get() = "请输入举报信息（选填）"

    /**
     * Nine reasons in a fixed order; a picker index maps to the entry at that position.
     */
    private val reasons: ArrayList<String>
        get() {
            val arrayList = ArrayList<String>()
            arrayList.add("广告信息")
            arrayList.add("不实信息")
            arrayList.add("欺诈")
            arrayList.add("色情")
            arrayList.add("违法犯罪")
            arrayList.add("人身攻击")
            arrayList.add("骚扰")
            arrayList.add("抄袭")
            arrayList.add("其他")
            return arrayList
        }

    /**
     * Reason and message are trimmed, and the message may be empty. A request is returned on every
     * call, so each commit click submits.
     */
    private fun buildRequest(): ReportRequest? {
        val request = ReportRequest()
        request.setContent(
                reportTargetId,
                binding.tvReportSelectedView.text.toString().trim(),
                binding.etApplyMsg.text.toString().trim(),
                reportType
            )
        return request
    }

    fun showOptionPicker(
        arrayList: ArrayList<String>?,
        listener: OnOptionsSelectListener?,
        view: TextView?
    ) {
        // The picker opens as a dialog that tapping outside does not dismiss, and its wheel does
        // not wrap around.
        val picker: OptionsPickerView<String> = OptionsPickerBuilder(this, listener)
            .setTitleText("")
            .setDividerColor(resources.getColor(R.color.gacha_interal_line))
            .setTextColorCenter(resources.getColor(R.color.font_default))
            .setSubmitColor(resources.getColor(R.color.gacha_color_black))
            .setCancelColor(resources.getColor(R.color.gacha_color_black))
            .setContentTextSize(20)
            .setSubCalSize(18)
            .setTitleSize(20)
            .setContentTextSize(18)
            .isCenterLabel(true)
            .setCyclic(false, false, false)
            .setOutSideCancelable(false)
            .isDialog(true)
            .setTitleBgColor(applicationContext.resources.getColor(R.color.gacha_color_white))
            .setBgColor(resources.getColor(R.color.gacha_color_white))
            .build()
        // A single-level list; the selected index is passed to the listener as options1.
        picker.setPicker(arrayList)
        picker.show(view)
    }


    /**
     * 提交成功
     */
    override fun commitSuccess() {
        // Called by the presenter after a successful submit; finishActivity then closes the
        // current activity.
        ToastUtils.show(applicationContext, getString(R.string.report_success))
        AppActivityManager.getAppManager().finishActivity()
    }
}
