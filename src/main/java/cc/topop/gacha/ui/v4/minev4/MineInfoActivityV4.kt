/*
 * Shows the signed-in user's profile (avatar, id, nickname, phone, gender, WeChat, region,
 * birthday, interest labels, introduction and model image) and routes taps on each row to its
 * editor. init sets up views, then the four presenters, then a subscription to User updates, so
 * the lateinit presenters exist before onResume calls loadData. Each resume refetches profile,
 * labels and address, and their results come back through setMyInfo, onGetUserLabelsSuccess and
 * onGetMineAddressSuccess. The birthday picker shares the sel and cu index fields with
 * validateBirthdayPicker, and a Handler carries the delayed check between them. onDestroy disposes
 * the subscription and clears that Handler.
 */
package cc.topop.gacha.ui.v4.minev4

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import app.address.api.AddressModel
import app.handler.BirthdayCheckHandler
import app.mine.label.LabelModel
import app.mine.MinePresenter
import app.mine.ModifyMePresenter
import app.mine.label2.LabelPresenter
import app.poster.data.PosterMachineDataInfo
import app.poster.data.PosterOriginData
import app.user.UserSession
import address.presenter.AddressPresenter
import mine.MineModel
import mine.ModifyMeModel
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.GenderType
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.MineAddressResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.common.expand.loginOutH5Url
import cc.topop.gacha.common.expand.toLongSafe
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.databinding.ActivityMineInfoV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.fragment.PosterFragment
import cc.topop.gacha.ui.bradelia.fragment.PosterShowPage
import cc.topop.gacha.ui.mine.address.contract.AddressContract
import cc.topop.gacha.ui.mine.label.contract.LabelContract
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract
import cc.topop.gacha.ui.mine.myinfo.contract.ModifyMeContract
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import cc.topop.gacha.ui.widget.dialogfragment.SelectGenderDialogFragment

class MineInfoActivityV4 : BaseActivity(), MineContract.IView, AddressContract.IView, ModifyContract.IView,
    ModifyMeContract.IView, LabelContract.IView,View.OnClickListener {

    /**
     * Held so onDestroy can dispose the User update stream started in observeUserUpdates.
     */
    private var subscription: Disposable? = null
    private lateinit var mMinePresenter: MineContract.Presenter
    private lateinit var mModifyMeInfoPresenter: ModifyMePresenter
    private lateinit var mLabelPresenter: LabelPresenter
    private lateinit var mAddressPresenter: AddressContract.Presenter
    /**
     * Built anew on every showBirthdayPicker call and kept so validateBirthdayPicker can move its
     * wheels.
     */
    private var birthdayPicker: OptionsPickerView<String>? = null
    /**
     * Wheel indices the user last scrolled to; they stay null until the first scroll and are only
     * read by validateBirthdayPicker.
     */
    private var selYearIndex: Int? = null
    private var selMonthIndex: Int? = null
    private var selDayIndex: Int? = null
    /**
     * Indices of today's date in the picker lists, set in initPresenters and used both as the
     * picker's starting position and as the place it snaps back to.
     */
    private var cuYearIndex: Int? = null
    private var cuMonthIndex: Int? = null
    private var cuDayIndex: Int? = null
    /**
     * Set only by setMyInfo, not by the User stream, and read when building the share poster.
     */
    private var user: User? = null

    private fun initViews() {
        binding.titleBinding.tvTitle.text = "个人信息"
        binding.titleBinding.clTitleLayout.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(this, R.color.gacha_color_v4_background_gray))
        binding.ivUserImage.setOnClickListener(this)
        binding.ivSelectImage.setOnClickListener(this)
        binding.ivShareImage.setOnClickListener(this)
        binding.itemAvatar.setOnClickListener(this)
        binding.itemId.setOnClickListener(this)
        binding.itemNickname.setOnClickListener(this)
        binding.itemMobile.setOnClickListener(this)
        binding.itemGender.setOnClickListener(this)
        binding.itemWechat.setOnClickListener(this)
        binding.itemRegion.setOnClickListener(this)
        binding.itemBirthday.setOnClickListener(this)
        binding.clItemInterestType.setOnClickListener(this)
        binding.itemSelfIntroduction.setOnClickListener(this)
        binding.itemLoginOut.setOnClickListener(this)
    }

    /**
     * Runs on every onResume, so edits made in the screens opened from onClick show up on return.
     */
    private fun loadData() {
        mMinePresenter.getMyInfo()
        mLabelPresenter.getUserLabels(UserSession.userId)
        mAddressPresenter.getAddress(false)
    }

    /**
     * Called both from setMyInfo and from each emission of the User stream, so it must stay
     * idempotent.
     */
    private fun bindUserInfo(user: User) {
        binding.itemAvatar.setImage(user.image)
        binding.itemId.setValue(user.id.toString())
        binding.itemNickname.setValue(user.nickname)
        // When a phone is bound, the number is shown and the arrow hidden; together with
        // setClickable below, the row then takes taps only while nothing is bound.
        if (user.isBindPhoneNum) {
            binding.itemMobile.setValue(user.mobile)
            binding.itemMobile.setGoneArrow(false)
        } else {
            binding.itemMobile.setValue(resources.getString(R.string.no_bind_to_bind))
        }
        binding.itemGender.setValue(user.gold?.toString())
        //性别
        val genderType = GenderType.buildType(user.sex)
        binding.itemGender.setValue(genderType.getGenderStr())
        if (user.isBindWeixin) {
            binding.itemWechat.setValue(resources.getString(R.string.already_bind))
            binding.itemWechat.setGoneArrow(false)
        } else {
            binding.itemWechat.setValue(resources.getString(R.string.no_bind_to_bind))
        }
        //事件可用
        binding.itemWechat.setClickable(!user.isBindWeixin)
        binding.itemMobile.setClickable(!user.isBindPhoneNum)
        // A missing or unparsable birthday leaves null and takes the red prompt branch.
        val birthday = user.birthday?.toLongSafe()
        if (birthday != null) {
            // The stored value is treated as seconds and scaled to milliseconds for TimeUtils,
            // e.g. 1000 becomes 1000000.
            val birthdayTime = birthday * 1000L
            binding.itemBirthday.setValue(TimeUtils.getTime(birthdayTime, TimeUtils.DATE_FORMAT_DATE))
            binding.itemBirthday.setValueViewColor(
                    androidx.core.content.ContextCompat.getColor( this, R.color.gacha_color_v4_background_gray4))
        } else {
            binding.itemBirthday.setValue("生日信息提交后不可更改")
            binding.itemBirthday.setValueViewColor( androidx.core.content.ContextCompat.getColor( this, R.color.gacha_color_red))
        }
        // Both a null and an empty introduction show an empty value.
        if (user.introduction != null && user.introduction != "") {
            binding.itemSelfIntroduction.setValue(user.introduction)
        } else {
            binding.itemSelfIntroduction.setValue("")
        }
        //图片
        LoadImageUtils.loadWebpImage( binding.ivUserImage, user.model_image?.image, false)
    }


    private fun showGenderDialog() {
        val genderDialogFragment = SelectGenderDialogFragment()
        // Only the request is sent here; the row updates when fresh user data is bound again.
        genderDialogFragment.mOnSelectListener = { genderType ->
            mModifyMeInfoPresenter.modifyMeInfo(ModifyMeInfoRequest(sex = genderType.type))
        }
        genderDialogFragment.showDialogFragment(this)
    }


    private fun showBirthdayPicker() {
        // Reads the session user, not this.user, so an existing birthday there blocks the picker
        // with a toast.
        val userBean = UserSession.user
        val birthday = userBean?.birthday
        if (birthday != null) {
            ToastUtils.showShortToast(getString(R.string.age_only_change_once_o))
            return
        }
        birthdayPicker =
                OptionsPickerBuilder(this) { options1, options2, options3, v ->
                    TLog.d(TAG, "OnOptionsSelectListener options1 = $options1 + options2 = $options2 options3 = $options3")
                    val year = mModifyMeInfoPresenter.getPickerYear(options1)
                    val month = mModifyMeInfoPresenter.getPickerMonth(options1, options2)?.monthPos
                    val day = mModifyMeInfoPresenter.getPickerDay(options1, options2, options3)
                    TLog.e(TAG, "选择了 $year 年 $month 月 $day 日")
                    // Drops any pending delayed check so it cannot move the wheels after the
                    // choice is submitted.
                    handler.removeCallbacksAndMessages(null)
                    mModifyMeInfoPresenter.modifyMeInfo(ModifyMeInfoRequest(birthday = "$year-$month-$day"))
                }.setTitleText(getString(R.string.age_only_change_once)).setDividerColor(resources.getColor(R.color.gacha_interal_line)).setTextColorCenter(Color.BLACK)
                        .setSubmitColor(resources.getColor(R.color.gacha_color_black)).setCancelColor(resources.getColor(R.color.gacha_color_black)).setBgColor(resources.getColor(R.color.gacha_color_white))
                        .setTitleBgColor(resources.getColor(R.color.gacha_color_white)).setContentTextSize(20).setOptionsSelectChangeListener { options1, options2, options3 ->
                            selYearIndex = options1
                            // Every scroll stores the indices and queues another message 0 after
                            // 300 ms, so several checks can be pending at once.
                            selMonthIndex = options2
                            selDayIndex = options3
                            //延时验证
                            handler.sendEmptyMessageDelayed(0, 300)
                        }.build()
        birthdayPicker?.apply {
            setPicker(mModifyMeInfoPresenter.yearLabels, mModifyMeInfoPresenter.monthValuesByYear, mModifyMeInfoPresenter.dayLabels)
            // The double-bang reads need initPresenters to have run first; init guarantees that
            // order.
            setSelectOptions(cuYearIndex!!, cuMonthIndex!!, cuDayIndex!!)
        }
        birthdayPicker?.apply {
            show()
        }
    }

    private fun initPresenters() {
        mMinePresenter = MinePresenter(this, MineModel())
        mModifyMeInfoPresenter = ModifyMePresenter(this, ModifyMeModel())
        mLabelPresenter = LabelPresenter(this, LabelModel())
        mAddressPresenter = AddressPresenter(this, AddressModel())
        // The picker lists must be filled before the current date's indices are looked up in them.
        mModifyMeInfoPresenter.initPickerDate()
        // indexOf gives -1 when the current year is not in the presenter's year list.
        cuYearIndex = mModifyMeInfoPresenter.years.indexOf(TimeUtils.getCurYear())
        // Month and day are 1-based, and the wheels use 0-based positions, so March maps to index
        // 2.
        cuMonthIndex = TimeUtils.getCurMonth() - 1
        cuDayIndex = TimeUtils.getCurDay() - 1
    }


    /**
     * Without thread checks, so it must only be touched on the main thread; getPageView is
     * normally the first access and inflates it.
     */
    private val binding: ActivityMineInfoV4Binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMineInfoV4Binding.inflate(layoutInflater)
    }

    /**
     * Messages posted by the picker's change listener are queued here; onDestroy and the picker
     * callbacks clear them.
     */
    private val handler: Handler = BirthdayCheckHandler(this)

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initViews()
        initPresenters()
        observeUserUpdates()
    }

    private fun observeUserUpdates() {
        // Rebinds the rows on every emitted User, apart from the presenter reply.
        subscription = User.asObserable().subscribe { user -> bindUserInfo(user) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_user_image -> {
            }

            R.id.iv_select_image -> {
                DIntent.showUserModelImageActivity(this)
            }

            // Uses the model image from the user last delivered by setMyInfo; the values are null
            // if that has not happened yet.
            R.id.iv_share_image -> {
                PosterFragment<PosterMachineDataInfo>()
                        .setData(PosterOriginData(PosterShowPage.Page_Model_Image,
                                PosterMachineDataInfo(user?.model_image?.image, user?.model_image?.name)))
                        .showDialogFragment(this)
            }

            R.id.item_avatar -> {
                val userBean = UserSession.user
                if (userBean != null) {
                    DIntent.openMyPhotoActivity(this, userBean.image)
                }
            }

            R.id.item_id -> {
            }

            R.id.item_nickname -> {
                DIntent.openChangeNameActivity(this)
            }

            R.id.item_mobile -> {
                val user = UserSession.user
                // A bound phone leads to the change screen, while no user or an unbound phone
                // leads to the bind screen.
                if (user?.isBindPhoneNum == true) {
                    DIntent.openChangePhoneNumActivity(this)
                } else {
                    DIntent.openBindPhoneNumActivity(this, false)
                }
            }

            R.id.item_gender -> {
                showGenderDialog()
            }

            R.id.item_wechat -> {
                val user = UserSession.user
                // Also true when there is no session user, so authorisation starts then too.
                if (user?.isBindWeixin != true) {
                    WeChatUtils.authWechat(this)
                }
            }

            R.id.item_region -> {
                DIntent.showMineAddressActivity(this)
            }

            R.id.item_birthday -> {
                showBirthdayPicker()
            }

            R.id.cl_item_interest_type -> {
                DIntent.showLabelSelectActivity(this)
            }

            R.id.item_self_introduction -> {
                DIntent.showModifyMeInfoAcitivy(this)
            }

            R.id.item_login_out -> RouterUtils.startActivity(this, loginOutH5Url)
        }
    }

    /**
     * Rejects a date on or after now: if all three scrolled indices are set and their parsed time
     * is not in the past, the wheels jump back to today's indices and the pending checks are
     * cleared.
     */
    fun validateBirthdayPicker() {
        if (selYearIndex != null && selMonthIndex != null && selDayIndex != null) {
            val year = mModifyMeInfoPresenter.getPickerYear(selYearIndex!!)
            val month = mModifyMeInfoPresenter.getPickerMonth(selYearIndex!!, selMonthIndex!!)?.monthPos
            val day = mModifyMeInfoPresenter.getPickerDay(selYearIndex!!, selMonthIndex!!, selDayIndex!!)
            // Builds the same unpadded "year-month-day" string that the submit path sends.
            val time = TimeUtils.stringToLong("$year-$month-$day")
            if (time >= TimeUtils.getCurrentTimeInLong()) {
                if (cuYearIndex != null && cuMonthIndex != null && cuDayIndex != null) {
                    // Snaps back only if today's indices exist; otherwise the future date stays
                    // selected.
                    birthdayPicker?.setSelectOptions(cuYearIndex!!, cuMonthIndex!!, cuDayIndex!!)
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onBindWeichatSuccess() {
        DlgFragmentBuilder().setCenterMsg(resources.getString(R.string.bind_success)).showCancelBtn(false)
                .showDialogFragment(this)
        binding.itemWechat.setValue(resources.getString(R.string.already_bind))
        binding.itemWechat.setGoneArrow(false)
    }

    /**
     * isCache is ignored, so cached and fresh replies are shown the same way.
     */
    override fun onGetMineAddressSuccess(mineAddressBean: MineAddressResponseBean, isCache: Boolean) {
        val addressesBeans = mineAddressBean.addresses
        // Only the first address flagged as default is used; a null address list or no default
        // leaves the region empty.
        val defaultAddress = addressesBeans?.firstOrNull { it.isIs_default }
        if (defaultAddress != null) {
            // Shown as city and district joined by a dash, e.g. "CityA-DistrictB".
            binding.itemRegion.setValue(defaultAddress?.city + "-" + defaultAddress?.district)
        } else {
            binding.itemRegion.setValue("")

        }
    }

    /**
     * The one place this.user is stored, before the rows are bound.
     */
    override fun setMyInfo(user: User) {
        this.user = user
        bindUserInfo(user)
    }

    override fun setNoobTip(show: Boolean) {

    }

    override fun onAlterAddressSuccess(addressBean: AddressesBean, position: Int) {
        TODO("Not yet implemented")
    }

    override fun onDeleteAddressSuccess(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onGetUserLabelsSuccess(labelBean: UserLabelResBean) {
        // Joins tag titles with commas and no trailing comma, e.g. A, B and C become "A,B,C"; an
        // empty list shows the not-set text.
        if (labelBean.tags.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            labelBean.tags.forEachIndexed { index, it ->
                stringBuilder.append(it.title)
                if (index != labelBean.tags.size - 1) stringBuilder.append(",")
            }
            binding.interestValueText.setText(stringBuilder.toString())

        } else {
            binding.interestValueText.setText(getString(R.string.not_setting))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Null when init never reached observeUserUpdates.
        if (subscription != null) {
            subscription!!.dispose()
        }
        // Removes delayed birthday checks so none runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null)
    }

}
