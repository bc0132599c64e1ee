/*
 * A screen for editing the personal introduction. Input is capped at `maxLength` characters with a
 * live "count/max" label, and publishing sends the trimmed text through the presenter. On a
 * successful save it shows a toast and finishes through `AppActivityManager`. `init` creates the
 * presenter before wiring the title buttons, because the publish click uses the lateinit
 * `mPresenter`. The binding is inflated lazily the first time `getPageView` or a listener touches
 * it.
 */
package cc.topop.gacha.ui.mine.myinfo.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityModifyMeIntrductionBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.myinfo.contract.ModifyMeContract
import kotlin.LazyThreadSafetyMode
import mine.ModifyMeModel
import app.mine.ModifyMePresenter

class ModifyMeIntroductionActivity : BaseActivity(), ModifyMeContract.IView {


    lateinit var mPresenter: ModifyMeContract.IPresenter

    /**
     * The same value feeds the `LengthFilter` and the counter label, so the two always agree.
     */
    val maxLength = 30

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        // This must run first. A publish tap on an uninitialised lateinit presenter would throw.
        initPresenter()
        initTitle()

        initInputLimit()

    }

    override fun onModifyMeInfoSuccess(user: User) {
        ToastUtils.showShortToast("个人信息发布成功")
        AppActivityManager.getAppManager().finishActivity()

    }


    fun initInputLimit() {
        binding.evaluateEdit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // This sets the label before any typing, for example "0/30" for an empty field.
        binding.wordNumberText.text = "" + binding.evaluateEdit.length() + "/" + maxLength
        binding.evaluateEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The label is recomputed from the field's current length after every edit. For
                // example, 12 characters gives "12/30"; the filter keeps it from passing 30.
                binding.wordNumberText.text = "" + binding.evaluateEdit.length() + "/" + maxLength
            }
        })

        // Tapping outside the field dismisses the soft keyboard.
        binding.otherView.setOnClickListener {
            SystemUtils.hideSoftInput(binding.evaluateEdit)
        }


    }


    private fun initTitle() {
        binding.backText.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        binding.publishText.setOnClickListener {
            //校验有没有输入
            if (binding.evaluateEdit.text?.toString()?.trim() == "") {
                ToastUtils.showShortToast("请输入个人简介")
            } else {
                // The request carries the trimmed text, so "  hi " is sent as "hi".
                mPresenter.modifyMeInfo(ModifyMeInfoRequest(binding.evaluateEdit.text?.toString()?.trim()))
            }
        }
    }

    private fun initPresenter() {
        mPresenter = ModifyMePresenter(this, ModifyMeModel())
    }

    /**
     * The `NONE` mode skips locking; here the binding is only read from lifecycle and UI
     * callbacks.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityModifyMeIntrductionBinding.inflate(layoutInflater)
    }

    val binding: ActivityModifyMeIntrductionBinding by bindingLazy
}
