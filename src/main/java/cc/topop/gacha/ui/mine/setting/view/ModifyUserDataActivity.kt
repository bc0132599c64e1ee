/*
 * Shows the signed-in user's profile and lets them edit it: nickname, id, avatar, phone and WeChat
 * binding, introduction, gender, birthday and labels. User data comes from two places, the
 * observable subscribed in init and UserSession on every onResume, and both go through
 * showUserInfo. Gender and birthday edits go through the ModifyMePresenter, while the
 * LabelPresenter fetches labels and shows them as one joined line. The birthday picker stores each
 * scroll position and queues a delayed message to MainHandler. If the chosen date is not before
 * now, the handler moves the wheels back to the defaults computed in init, so init must run before
 * the picker opens.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.GenderType
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.UserLabelCategoryZipBean
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.common.expand.loginOutH5Url
import cc.topop.gacha.common.expand.toLongSafe
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.label.contract.LabelContract
import cc.topop.gacha.ui.mine.myinfo.contract.ModifyMeContract
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import cc.topop.gacha.ui.widget.dialogfragment.SelectGenderDialogFragment
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import app.mine.label.LabelModel
import app.mine.label2.LabelPresenter
import mine.ModifyMeModel
import app.mine.ModifyMePresenter
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.user.UserSession

/**
 * 修改信息页面
 */
class ModifyUserDataActivity : BaseActivity(), ModifyContract.IView, ModifyMeContract.IView, LabelContract.IView {

    /**
     * Built on first access with no locking, which relies on every read happening on the main
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE, ModifyActivityBindingFactory(this))

    /**
     * Latest user passed to showUserInfo; showBirthdayPicker checks its birthday to allow only one
     * change.
     */
    var user: User? = null
    /**
     * Copy of user.isBindPhoneNum, refreshed in showUserInfo, that decides which phone screen the
     * row opens.
     */
    var phoneBound = false
    /**
     * Subscription to user updates, disposed in onDestroy.
     */
    var subscription: Disposable? = null
    var birthdayPicker: OptionsPickerView<String>? = null
    lateinit var mModifyMeInfoPresenter: ModifyMePresenter
    lateinit var mLabelPresenter: LabelPresenter
    /**
     * Wheel positions (indices, not years or days) last reported while scrolling, turned into a
     * date in saveBirthdayIfValid.
     */
    var pickedYear: Int? = null
    var pickedMonth: Int? = null
    var pickedDay: Int? = null
    /**
     * Default wheel positions set in init; month and day are zero-based, so March 5 gives 2 and 4,
     * and yearIndex is -1 when the current year is not in the presenter's years list.
     */
    var yearIndex: Int? = null
    var monthIndex: Int? = null
    var dayIndex: Int? = null
    /**
     * Created with the looper of the thread that builds the activity; picker scrolls post to it
     * and onDestroy clears it.
     */
    var handler: Handler = MainHandler(this)

    /**
     * Keeps only a weak reference, so a pending delayed message does not keep a finished activity
     * alive; message 0 runs the date check, other codes are ignored, and nothing happens if the
     * activity is gone.
     */
    class MainHandler// 传入引用对象
    internal constructor(mainActivity: ModifyUserDataActivity) : Handler() {

        private var activityRef: WeakReference<ModifyUserDataActivity> = WeakReference(mainActivity)

        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
            if (msg.what == 0) {
                activity?.saveBirthdayIfValid()
            }
        }
    }

    /**
     * Runs only once all three picked positions are set. It maps them through the presenter to a
     * "year-month-day" string, parses it with TimeUtils.stringToLong and compares it with the
     * current time. A date today or later resets the wheels; an earlier date leaves them as they
     * are.
     */
    private fun saveBirthdayIfValid() {
        if (pickedYear != null && pickedMonth != null && pickedDay != null) {
            val birthdayStr = "${mModifyMeInfoPresenter.getPickerYear(pickedYear!!)}-" +
                    "${mModifyMeInfoPresenter.getPickerMonth(pickedYear!!, pickedMonth!!)?.monthPos}-" +
                    "${mModifyMeInfoPresenter.getPickerDay(pickedYear!!, pickedMonth!!, pickedDay!!)}"
            val birthdayObj = TimeUtils.stringToLong(birthdayStr)
            val today = TimeUtils.getCurrentTimeInLong()
            // 选中日期不早于当前时间时，滚回默认位置
            if (birthdayObj >= today) {
                // The reset needs the defaults from init, and clearing the queue afterward drops
                // any other pending checks.
                if (yearIndex != null && monthIndex != null && dayIndex != null) {
                    birthdayPicker?.setSelectOptions(yearIndex!!, monthIndex!!, dayIndex!!)
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    /**
     * Wires each profile row to its editor screen, dialog or picker; none of these handlers
     * changes the page directly.
     */
    private fun initClickListener() {
        binding.titleBinding.backIcon.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.outputDeleteAccountPlaceholder.setOnClickListener {
            RouterUtils.startActivity(this, loginOutH5Url)
        }
        binding.flIntroduce.setOnClickListener {
            DIntent.showModifyMeInfoAcitivy(this)
        }
        binding.avatarLayout.setOnClickListener {
            // The photo screen opens only when UserSession has a current user, and it receives
            // that user's image.
            UserSession.currentUser()?.let {
                DIntent.openMyPhotoActivity(this, it.image)
            }
        }
        binding.nickNameLayout.setOnClickListener {
            DIntent.openChangeNameActivity(this)
        }
        binding.genderLayout.setOnClickListener {
            showGenderDialog()
        }
        binding.birthLayout.setOnClickListener {
            showBirthdayPicker()
        }
        binding.labelLayout.setOnClickListener {
            DIntent.showLabelSelectActivity(this)
        }
        binding.phoneNumberLayout.setOnClickListener {
            // Bind when nothing is bound yet, otherwise change the existing number.
            if (!phoneBound) {
                DIntent.openBindPhoneNumActivity(this, false)
            } else {
                DIntent.openChangePhoneNumActivity(this)
            }
        }
        binding.weixinTipText.setOnClickListener {
            WeChatUtils.authWechat(this)
        }
    }

    override fun getPageView(): View {
        return binding.root
    }

    private fun emptyHook() {
    }

    /**
     * Presenters are assigned before initPickerDate and the index lookups use them, and
     * showBirthdayPicker later unwraps these indices with !!, so it fails if init has not run.
     */
    override fun init(savedInstanceState: Bundle?) {
        subscription = User.asObserable().subscribe { showUserInfo(it) }
        mLabelPresenter = LabelPresenter(this, LabelModel())
        mModifyMeInfoPresenter = ModifyMePresenter(this, ModifyMeModel())
        binding.titleBinding.rightView.visibility = View.GONE
        binding.titleBinding.titleText.text = "修改资料"
        binding.titleBinding.backIcon.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        initClickListener()
        emptyHook()
        mModifyMeInfoPresenter.initPickerDate()
        yearIndex = mModifyMeInfoPresenter.years.indexOf(TimeUtils.getCurYear())
        // Calendar month 12 becomes wheel index 11.
        monthIndex = TimeUtils.getCurMonth() - 1
        dayIndex = TimeUtils.getCurDay() - 1
    }

    /**
     * Joins tag titles with commas and adds no comma after the last one, so titles A, B, C become
     * "A,B,C"; an empty list shows a prompt to add labels.
     */
    override fun onGetUserLabelsSuccess(labelBean: UserLabelResBean) {
        if (labelBean.tags.isNotEmpty()) {
            val sb = StringBuilder()
            labelBean.tags.forEachIndexed { index, labelItemBean ->
                sb.append(labelItemBean.title)
                if (index != labelBean.tags.size - 1) {//如果不是最后一个就要族加词
                    sb.append(",")
                }
            }
            binding.labelText.text = sb.toString()
        } else {
            binding.labelText.text = getString(R.string.add_cat_label_show_self)
        }
    }

    override fun onModifyMeInfoSuccess(user: User) {

    }

    override fun onModifyLabelSuccess() {
        super<LabelContract.IView>.onModifyLabelSuccess()
    }

    fun showBirthday(user: User) {
        // Birthday is a string of seconds, multiplied by 1000 for milliseconds (86400 becomes
        // 86400000). A null birthday or a value toLongSafe cannot parse shows the not-set text.
        user.birthday?.toLongSafe()?.let {
            binding.birthText.text = TimeUtils.getTime(it * 1000, TimeUtils.DATE_FORMAT_DATE)
        } ?: binding.birthText.setText(getString(R.string.not_setting))
    }

    fun showGender(user: User) {
        // A null sex shows the not-set text; otherwise GenderType turns the value into its label.
        user.sex?.run {
            binding.genderText.text = GenderType.buildType(this).getGenderStr()
        } ?: binding.genderText.setText(getString(R.string.not_setting))
    }

    /**
     * Called both by the subscription and by onResume, so it must be safe to repeat. The
     * introduction comes from UserSession, not from the user passed in.
     */
    fun showUserInfo(user: User) {
        this.user = user
        binding.nickNameText.text = user.nickname
        binding.idText.text = "${user.id}"

        phoneBound = user.isBindPhoneNum

        if (!user.isBindPhoneNum)//没有绑定
        {
            binding.phoneNumberText.text = resources.getString(R.string.no_bind_to_bind)
        } else {
            binding.phoneNumberText.text = user.mobile

        }

        if (!user.isBindWeixin)//没有绑定
        {
            binding.weixinNumberText.text = resources.getString(R.string.no_bind_to_bind)
        } else {
            binding.weixinNumberText.text = resources.getString(R.string.already_bind)
            binding.weixinBindArrow.visibility = View.GONE
        }
        // A null image falls back to the default avatar resource.
        user.image?.let {
            LoadImageUtils.loadImage(binding.ivModifyAvatar, it)
        } ?: LoadImageUtils.loadImage(binding.ivModifyAvatar, R.mipmap.icon_default_avatar)
        // The WeChat prompt is clickable only while WeChat is unbound, so authorization cannot be
        // started again.
        binding.weixinTipText.isClickable = !user.isBindWeixin
        val userLocal = UserSession.currentUser()
        val introduction = userLocal?.introduction ?: ""
        binding.introduceText.text = introduction
        showBirthday(user)
        showGender(user)
    }

    /**
     * The chosen gender is sent alone as the sex field of a ModifyMeInfoRequest.
     */
    fun showGenderDialog() {
        val fragment = SelectGenderDialogFragment()
        fragment.mOnSelectListener = {
            mModifyMeInfoPresenter.modifyMeInfo(ModifyMeInfoRequest(sex = it.type))
        }
        fragment.showDialogFragment(this)
    }

    /**
     * Refuses with a toast when the user already has a birthday, since it can be set only once.
     * Otherwise it builds a three-level picker, starts it at the init defaults and sends the
     * confirmed date as "year-month-day".
     */
    fun showBirthdayPicker() {
        if (user?.birthday != null) {
            ToastUtils.showShortToast(getString(R.string.age_only_change_once_o))
            return
        }
        birthdayPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            TLog.d(
                TAG,
                "OnOptionsSelectListener options1 = $options1 + options2 = $options2 options3 = $options3"
            )
            val year = mModifyMeInfoPresenter.getPickerYear(options1)
            val month = mModifyMeInfoPresenter.getPickerMonth(options1, options2)  ?.monthPos
            val date = mModifyMeInfoPresenter.getPickerDay(options1, options2, options3)
            TLog.e(TAG, "选择了 $year 年 $month 月 $date 日")
            // Clears queued checks so a delayed reset cannot move the wheels after the date is
            // confirmed.
            handler.removeCallbacksAndMessages(null)
            mModifyMeInfoPresenter.modifyMeInfo(ModifyMeInfoRequest(birthday = "$year-$month-$date"))
        }
            .setTitleText(getString(R.string.age_only_change_once))
            .setDividerColor(resources.getColor(R.color.gacha_interal_line))
            .setTitleColor(Color.BLACK)
            .setTextColorCenter(resources.getColor(R.color.gacha_color_black))
            .setSubmitColor(resources.getColor(R.color.gacha_color_black))
            .setBgColor(resources.getColor(R.color.gacha_color_white))
            .setTitleBgColor(resources.getColor(R.color.gacha_color_white))
            .setContentTextSize(20)
            .setOptionsSelectChangeListener { options1, options2, options3 ->
                pickedYear = options1
                pickedMonth = options2
                pickedDay = options3
                // Each scroll queues another check 300 ms later without removing earlier ones, so
                // several checks may run in a row; each can only reset the wheels.
                handler.sendEmptyMessageDelayed(0, 300)
            }
            .build<String>()?.apply {
                // Year labels, month lists per year and day labels feed the linked wheels, so the
                // index triples read in the listeners refer to these lists.
                val yearButtonList = mModifyMeInfoPresenter.yearLabels
                val monthButtonList = mModifyMeInfoPresenter.monthValuesByYear
                val dayButtonList = mModifyMeInfoPresenter.dayLabels
                setPicker(yearButtonList, monthButtonList, dayButtonList)
            }
        birthdayPicker?.apply {
            setSelectOptions(yearIndex!!, monthIndex!!, dayIndex!!)
        }
        birthdayPicker?.show()
    }

    override fun getLabelCategoryAndUserLabels(bean: UserLabelCategoryZipBean) {
        super<LabelContract.IView>.getLabelCategoryAndUserLabels(bean)
    }

    /**
     * Disposing the subscription and clearing the queue stops updates and delayed checks from
     * reaching a destroyed page.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSuccessChangeNickName() {
    }

    override fun onSuccessChangeImage() {
    }

    override fun onResume() {
        super.onResume()
        // Refreshes from the session and reloads labels on every return, so changes made on the
        // screens opened from here appear.
        UserSession.currentUser()?.let {
            showUserInfo(it)
        }
        mLabelPresenter.getUserLabels(UserSession.currentUserId())
    }

    /**
     * Updates the WeChat row directly after a successful bind, without waiting for a new user
     * update.
     */
    override fun onBindWeichatSuccess() {
        DlgFragmentBuilder().setCenterMsg(resources.getString(R.string.bind_success))
            .showCancelBtn(false).showDialogFragment(this)

        binding.weixinNumberText.text = resources.getString(R.string.already_bind)
        binding.weixinBindArrow.visibility = View.GONE
    }
}
