/*
 * Shows a form that either creates a new delivery address or edits one passed in as JSON, and
 * submits it through AddressAddUpdatePresenter. init reads the intent extras, fills the form and
 * preloads region data. Tapping the region field opens a three-level province, city and district
 * picker built from the cached RegionResultBean, or requests that data first. The complete button
 * checks the fields in a fixed order, then calls add or alter depending on whether an address was
 * passed in. Both success callbacks set result code 1 and close the page, and the edit path also
 * returns the updated address as JSON.
 */
package cc.topop.gacha.ui.mine.address.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import address.presenter.AddressAddUpdatePresenter
import app.address.api.AddressAddUpdateModel
import com.google.gson.Gson
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DefaultAddressActivityClose
import cc.topop.gacha.bean.local.DefaultAddressUpdateEvent
import cc.topop.gacha.bean.local.RegionResultBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.PhoneUtils
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityAddNewAddressBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.address.contract.AddressAddUpdateContract
import kotlin.LazyThreadSafetyMode
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class AddUpdateAddressActivity : BaseActivity(), AddressAddUpdateContract.IView{
    companion object{
        val EXTRA_ALTER_ADDRESS_DATA = "ALTER_ADDRESS_DATA"
    }
    /**
     * Inflated on first access and logged once; LazyThreadSafetyMode.NONE skips locking, so the
     * binding must only be touched from the main thread.
     */
    private val binding: ActivityAddNewAddressBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityAddNewAddressBinding.inflate(layoutInflater)
    }

    private var defaultAddress = false

    /**
     * province, city and district come from the edited address or from the picker; submit requires
     * province and city but not district.
     */
    private var province: String? = null

    private var city: String? = null

    private var district: String? = null

    lateinit var mPresenter: AddressAddUpdatePresenter

    /**
     * Read from an intent extra; when true the default box starts checked and a successful add
     * posts the two RxBus events.
     */
    private var isFromCommitCheck = false

    /**
     * Null means create mode, which picks the track name, the title, and addAddress over
     * alterAddress.
     */
    private var addressBean: AddressesBean? = null

    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_bg

    override fun getPageView(): View? {
        return binding.root
    }

    override fun getTrackPageName(): String {
        if (addressBean == null) return "地址创建"
        return "地址编辑"
    }

    override fun init(savedInstanceState: Bundle?) {
        // Gson returns null for a missing extra, which leaves the page in create mode.
        addressBean = Gson().fromJson(intent.getStringExtra("ADD_UPDATE_ADDRESS_IMGURL"), AddressesBean::class.java)
        isFromCommitCheck = intent.getBooleanExtra("MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON", false)
        mPresenter = AddressAddUpdatePresenter(this, AddressAddUpdateModel())
        bindAddressData()
        initClick()
        // Runs after bindAddressData so that it overrides the default flag read from an edited
        // address.
        if (isFromCommitCheck){
            defaultAddress = true
            binding.defaultAddressIcon?.setChecked(true)
        }
        // Preloads region data with true; the picker path later calls this with the default false.
        mPresenter.getAddressList(true)
    }

    private fun initClick(){
        binding.defaultAddressLayout.setOnClickListener {
            defaultAddress = !defaultAddress
            updateDefaultCheck()
        }
        binding.regionText.setOnClickListener {
            SystemUtils.hideSoftInput(binding.regionText)
            showAddressPicker()
        }
        binding.titleBinding.guideLeft.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.completeButton.setOnClickListener {
            val username = binding.nameEdit.text.toString()
            val userTel = binding.phoneEdit.text.toString()
            val detail = binding.addressEdit.text.toString()

            // Checks run in this order, and the first failure shows a message and stops the
            // submit.
            if (TextUtils.isEmpty(username)){
                val message = resources.getString(R.string.name_no_empty)
                ToastUtils.showShortToast(message)
                return@setOnClickListener
            }

            // Length is counted in bytes, not characters: with Kotlin's default UTF-8, five
            // Chinese characters are 15 bytes and pass, while six are 18 and are rejected.
            if (username.toByteArray().size > 15){
                ToastUtils.showShortToast("收货人姓名太长,请重新填写")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(userTel)){
                val message = resources.getString(R.string.phone_no_empty)
                ToastUtils.showShortToast(message)
                return@setOnClickListener
            }

            if (!PhoneUtils.judgePhoneNumber(userTel)){
                val message = resources.getString(R.string.phone_num_not_illegal)
                ToastUtils.showShortToast(message)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(province)){
                val message = resources.getString(R.string.provience_no_empty)
                ToastUtils.showShortToast(message)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(city)){
                val message = resources.getString(R.string.city_no_empty)
                ToastUtils.showShortToast(message)
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(detail)){
                val message = resources.getString(R.string.detail_address_no_empty)
                ToastUtils.showShortToast(message)
                return@setOnClickListener
            }

            // Unlike the checks above, this one shows a dialog with no cancel button instead of a
            // toast.
            if (!RegexUtils.checkAddress(username)){
                DlgFragmentBuilder().setCenterMsg(resources.getString(R.string.please_input_user_name_again)).showCancelBtn(false).showDialogFragment(this)
                return@setOnClickListener
            }

            if (addressBean == null) {
                mPresenter.addAddress(username, userTel, province, city, district, detail, defaultAddress)
            }else{
                // addressBean is non-null in this branch, so its id selects the record to alter.
                mPresenter.alterAddress(addressBean!!.id, username, userTel, province, city, district, detail, defaultAddress)
            }
        }
    }

    /**
     * Uses the cached region data if present; otherwise it asks the presenter, and the picker
     * opens from onGetAddressSuccess.
     */
    private fun showAddressPicker() {
        regionResult?.let {
            showRegionPicker(it)
        } ?: let {
            mPresenter.getAddressList()
        }
    }

    /**
     * Filled by onGetAddressSuccess and kept for later picker opens.
     */
    private var regionResult: RegionResultBean? = null

    private fun showRegionPicker(bean: RegionResultBean){
        // The three indices select into nested lists: picking 2, 0, 1 reads totalBeanItems[2],
        // cityBeanItems[2][0] and distinctBeanItems[2][0][1].
        val pvOptions = OptionsPickerBuilder(this) { options1, optionsc, optionsd, v -> //返回的分别是三个级别的选中位置
            province = bean.totalBeanItems[options1].pickerViewText
            city = bean.cityBeanItems[options1][optionsc]
            district = bean.distinctBeanItems[options1][optionsc][optionsd]
            // 界面表现更新
            fullAddress = province + city + district
            binding.regionText.setText(fullAddress)
        }.setTitleText("")
            .setDividerColor(resources.getColor(R.color.gacha_interal_line))
            .setTextColorCenter(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.gacha_color_black))
            .setCancelColor(resources.getColor(R.color.gacha_color_black))
            .setBgColor(resources.getColor(R.color.gacha_color_white))
            .setTitleBgColor(resources.getColor(R.color.gacha_color_white))
            .setContentTextSize(20)
            .build<String>()
        // These lists feed the picker's three columns, so their nesting must match the indices the
        // callback reads.
        pvOptions.setPicker(bean.privienceBeanItems, bean.cityBeanItems, bean.distinctBeanItems)//传传省市区数据
        pvOptions.show()//弹出picker
    }

    private var fullAddress: String? = null

    /**
     * With no address passed in, the region fields stay null, the text boxes are left empty and
     * the title reads as a new address.
     */
    private fun bindAddressData(){
        addressBean?.let {
            defaultAddress = it.isIs_default
            province = it.province
            city = it.city
            district = it.district
        }
        updateDefaultCheck()
        binding.nameEdit.setText(addressBean?.user_name)
        binding.phoneEdit.setText(addressBean?.user_tel)
        binding.addressEdit.setText(addressBean?.detail)

        // The region text is filled only when the stored province is non-empty.
        if (!TextUtils.isEmpty(addressBean?.province)){
            binding.regionText.setText(addressBean?.province + addressBean?.city + addressBean?.district)
        }

        if (addressBean == null){
            binding.titleBinding.titleText.setText(R.string.add_new_address)
        }else{
            binding.titleBinding.titleText.setText(R.string.alter_address)
        }
    }

    private fun updateDefaultCheck(){
        // The safe call skips the update if this binding has no such icon.
        binding.defaultAddressIcon?.setChecked(defaultAddress)
    }

    override fun onGetAddressSuccess(mRegionResultBean: RegionResultBean, isDefault: Boolean?) {
        // Caching first lets later taps on the region field open the picker without another
        // request; a null flag counts as not true.
        regionResult = mRegionResultBean
        // the picker is shown unless the flag is true
        isDefault?.takeIf { it }?: showRegionPicker(mRegionResultBean)
    }

    override fun onAddressAddSuccess() {
        val message = resources.getString(R.string.address_add_success)
        ToastUtils.showShortToast(message)
        // Result code 1 with no data, so the caller gets nothing to read back from an add.
        setResult(1)
        // Events are posted before the page closes, and only in commit-check mode.
        postDefaultAddressEvents()
        AppActivityManager.getAppManager().finishActivity(this)
    }

    private fun postDefaultAddressEvents(){
        if (isFromCommitCheck){
            // If getDefault returns null, nothing is posted.
            RxBus.getDefault()?.post(DefaultAddressUpdateEvent(true))
            RxBus.getDefault()?.post(DefaultAddressActivityClose(true))
        }
    }

    override fun onAlterAddressSuccess(addressBean: AddressesBean) {
        val message = resources.getString(R.string.alter_add_success)
        ToastUtils.showShortToast(message)
        val intent = Intent()
        // The updated address goes back as JSON under EXTRA_ALTER_ADDRESS_DATA, with the same
        // result code 1 as an add; no RxBus events are posted on this path.
        intent.putExtra(EXTRA_ALTER_ADDRESS_DATA, Gson().toJson(addressBean))
        setResult(1, intent)
        AppActivityManager.getAppManager().finishActivity(this)
    }

}
