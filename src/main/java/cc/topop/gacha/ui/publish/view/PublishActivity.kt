/*
 * Runs the screen for writing and publishing a post with up to nine images, an optional linked
 * machine and a post group. init reads the launch params first, because the edit hint and the
 * machine cover view both depend on intentParams, and then wires the listeners and creates the
 * presenter. Images come back from the photo picker and the machine choice from a search screen,
 * both through onActivityResult, which updates intentParams, sourceType and the views. The commit
 * button checks the input for the selected group, builds a PostRequest and passes it to the
 * presenter. publishSuccess is the presenter's callback: it closes the screen and broadcasts a
 * refresh.
 */
package cc.topop.gacha.ui.publish.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.requestbean.PostRequest
import cc.topop.gacha.bean.requestbean.PostRequestMachine
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.common.expand.convertJingLabel
import cc.topop.gacha.common.expand.postAwardDesc
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.common.utils.photopicker.CustomView
import cc.topop.gacha.databinding.ActivityPublishBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.publish.contract.PublishContract
import cc.topop.gacha.ui.widget.addphoto.PublishAdapter
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper

import publish.PublishModel
import app.publish.presenter.PublishPresenter

import com.google.gson.Gson

import kotlin.LazyThreadSafetyMode

import me.iwf.photopicker.PhotoPicker

class PublishActivity : BaseActivity(),PublishContract.IView{
    /**
     * Inclusive bounds on the trimmed question title, checked only when the selected group is a
     * trade question.
     */
    private val minTitleLength = 4
    private val maxTitleLength = 40
    override fun getPageView(): View = binding.root
    private val binding: ActivityPublishBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityPublishBinding.inflate(layoutInflater)
    }
    /**
     * Set from the launch intent and replaced through copy or new instances when a machine is
     * chosen or removed; its machineId, cover and title drive the cover view and the hint.
     */
    private var intentParams:PostIntentParams? = null
    /**
     * Goes with the chosen machine into each PostRequestMachine, and is overwritten when a machine
     * is picked from search.
     */
    private var sourceType:Int? = null
    /**
     * Created on the first image tap; onBackPressed asks it first so that an open preview can take
     * the back press.
     */
    var imageWatcherHelper: ImageWatcherHelper? = null
    lateinit var presenter: PublishContract.IPresenter
    /**
     * getIntentParams must run before updateEditHint and updateCoverView, since both read
     * intentParams.
     */
    override fun init(savedInstanceState: Bundle?) {
        getIntentParams()
        updateEditHint()
        updateCoverView()
        initTitleListener()
        initPublishPresenter()
        initCommitButton()
        initAddPhotoView()
        initCoverListener()
        initTipListener()
        initGroupSelect()
    }

    /**
     * With no params, or neither a topic nor a title, shows the default hint for the current
     * group. A topic is inserted as real text wrapped in #, and a machine title only goes into the
     * hint; topic wins if both are set.
     */
    private fun updateEditHint() {
        if (intentParams == null || (intentParams?.topic == null && intentParams?.title == null)){
            binding.evaluateInput.setEditHint(
                if (isTradeQuestion()){
                    resources.getString(R.string.please_input_evaluate_post_question)
                }else{
                    resources.getString(R.string.please_input_evaluate_post)
                }
            )
        }else{
            if (intentParams?.topic != null){
                binding.evaluateInput.setEditText("#${intentParams?.topic}#")
            }else if(intentParams?.title != null){
                binding.evaluateInput.setEditHint("快和大家分享一下您对 ${intentParams?.title} 的感受吧!")
            }
        }
    }

    /**
     * Reads the group currently chosen in the selector view, so the result follows the user's
     * latest choice.
     */
    private fun isTradeQuestion():Boolean{
        return binding.postGroupSelect.mGroupType == PostGroupType.POST_TRADE_QUESTION
    }

    /**
     * Switches the form between the question layout (title field shown, images optional) and the
     * normal post layout, matching the checks the commit button applies for the same group.
     */
    private fun initGroupSelect(){
        binding.postGroupSelect?.mOnPostGroupSelectViewClickListener = (object : OnPostGroupSelectViewClickListener {
            override fun onClick(type: PostGroupType) {
                if(type == PostGroupType.POST_TRADE_QUESTION){
                    binding.questionTitle.visibility = View.VISIBLE
                    binding.questionInput.visibility = View.VISIBLE
                    binding.evaluateText.text = "问题描述"
                    binding.evaluateInput.setEditHint(resources?.getString(R.string.please_input_evaluate_post_question))
                    binding.selectPhotoTip.text = "(选填，最多可上传9张)"
                    binding.postGroupTip.visibility = View.GONE
                }else{
                    binding.questionTitle.visibility = View.GONE
                    binding.questionInput.visibility = View.GONE
                    binding.evaluateText.text = "正文"
                    binding.evaluateInput.setEditHint(resources?.getString(R.string.please_input_evaluate_post))
                    binding.selectPhotoTip.text = "(最多可上传9张)"
                    binding.postGroupTip.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initTipListener() {
        TipsConfigsManager.getTipsConfigs(this,object :TipsConfigsContract.IView{
            override fun onGetTipsConfigsResult(tipsConfigs: TipsConfigsResponse?) {
                // A null tipsConfigs or missing tips leaves the tip text empty.
                binding.postGroupTip.text = tipsConfigs?.tips?.getCircleText()
            }
        })
    }

    /**
     * An extra that is missing or of another type is ignored, leaving intentParams and sourceType
     * null.
     */
    private fun getIntentParams() {
        intent.getSerializableExtra( PostIntentParams.INTENT_KEY_PARAMS)?.let {
            if (it is PostIntentParams){
                intentParams = it
                sourceType = it.sourceType
            }
        }
    }

    private fun initCoverListener() {
        binding.machineContainer.setOnClickListener {
            // With no machine chosen yet the placeholder is visible, so a tap opens the search at
            // once; otherwise a bottom sheet offers to change or remove the machine.
            if(binding.machineTip.visibility == View.VISIBLE) {
                DIntent.showSearchLabelActivityForResult(this)
                return@setOnClickListener
            }
            val bottomDialogFragment = BottomDialogFragment().addTabView("更换") {
                DIntent.showSearchLabelActivityForResult(this)
            }.addTabView("删除") {
                intentParams?.apply {
                    // Clears only the machine fields and keeps the rest, such as topic.
                    // intentParams stays non-null afterwards.
                    intentParams = copy(machineId = null,cover = null, title =  null)
                }?:let {
                    // Reached only when intentParams is null; the later updateCoverView then shows
                    // the placeholder again because machineId and title are null.
                    intentParams = PostIntentParams(machineId = null, cover = null, title = null)
                }
                updateCoverView()
                updateEditHint()
            }
            bottomDialogFragment.showDialogFragment(this)
        }
    }

    private fun initAddPhotoView() {
        // Touching the photo list hides the keyboard and still passes the event on to the list's
        // parent.
        binding.addPhotoView.mRvPhoto.setOnTouchListener { view, motionEvent -> onEditTouch(view, motionEvent) }
        binding.containerInner.setOnClickListener {
            hintKeyboard()
        }
        binding.addPhotoView.setAddPhotoClickListener {
            addPhotoClick()
        }
        binding.addPhotoView.setOnItemPhotoClickListener(object :PublishAdapter.OnItemClickListener{
            override fun onItmeClick(imageView: ImageView, position: Int, mImages: SparseArray<ImageView>) {
                //查看大图
                //  1 设置helper
                imageWatcherHelper = ImageWatcherHelper.with(this@PublishActivity, SimpleLoader())
                //  2 创建数据
                val imagePathList = ArrayList<Uri>()
                binding.addPhotoView.getmAdapter()?.let {
                    it.data.forEach {
                        if (it!=null){
                            var uri = Uri.parse(it)
                            if (uri.host == null){
                                uri = Uri.parse("file://${uri.path!!}")
                            }
                            imagePathList.add(uri)
                        }
                    }
                    //3 调用show
                    imageWatcherHelper?.show(imageView,binding.addPhotoView.getmImageViews(),  imagePathList)
                }
            }

        })

    }
    /**
     * The picker opens only from the callback, after the image and camera permissions are granted.
     */
    private fun addPhotoClick(){
        GachaCheckUtils.checkImagesAndCameraPermission({
            onPhotoPermissionGranted()
        })
    }

    private fun onPhotoPermissionGranted(){
        showPhotoPicker()
    }

    private fun showPhotoPicker() {
        //展示图片picker
        val photoPickerIntent = PhotoPicker.builder()
            .setPhotoCount(9)                                   //图片选择上限数量
            .setShowCamera(true)                              //是否拍照入口
        // Passes the current images as preselected, so the picker's result is the full new
        // selection, which onActivityResult then shows with displayData.
        if (binding.addPhotoView.getData() != null && binding.addPhotoView.getData() !=null){
            photoPickerIntent.setSelected(binding.addPhotoView.getData() as ArrayList<String>)   //已选数据
        }
        photoPickerIntent.setShowGif(true)
            .setPreviewEnabled(true)
            .setCustomeView(CustomView())
            .start(this, 233)
    }

    private fun initCommitButton() {
        binding.commitButton .setOnClickListener {
            // The group is read at click time, so switching groups after typing changes which
            // checks apply.
            val isTradeQuestion = isTradeQuestion()
            if (isTradeQuestion){
                val title = binding.questionInput.text?.toString()?.trim() ?: ""
                // With the bounds 4 and 40, a trimmed title of 3 characters or of 41 characters
                // shows a toast and nothing is sent, while 4 to 40 characters pass.
                if (title.length > maxTitleLength){
                    ToastUtils.showShortToast("标题字数不能多于40个")
                    return@setOnClickListener
                }
                if (title.length < minTitleLength){
                    ToastUtils.showShortToast("标题字数不能少于4个")
                    return@setOnClickListener
                }
                val postReuest = PostRequest(
                    images = binding.addPhotoView.getData(),
                    caption =   binding.evaluateInput.getEditText().toString().trim().convertJingLabel(),
                    title = title.convertJingLabel(),
                    machines = intentParams?.machineId?.let {
                        // Holds a machine entry only when one was chosen; otherwise the list is
                        // sent empty.
                        arrayListOf(PostRequestMachine(machine_id = intentParams?.machineId,source_type = sourceType))
                    } ?: ArrayList(),
                    group = binding.postGroupSelect.mGroupType?.value
                )
                presenter.publishPost(postReuest)
            }else{
                // Non-question posts need at least one image. This branch always sends exactly one
                // machine entry, even when machineId is null, and only this branch records the
                // statistics event.
                if (binding.addPhotoView.getData() == null || binding.addPhotoView.getData().size <1){
                    ToastUtils.show(this,"至少选择一张图片")
                }else{
                    val postReuest = PostRequest(
                        images = binding.addPhotoView.getData(),
                        caption =   binding.evaluateInput.getEditText().toString().trim().convertJingLabel(),
                        machines = arrayListOf(PostRequestMachine(machine_id = intentParams?.machineId,source_type = sourceType)),
                        group = binding.postGroupSelect.mGroupType?.value
                    )
                    presenter.publishPost(postReuest)
                    StatisticsUtils.eventReleaseCircle(this)
                }
            }

        }
    }

    private fun initPublishPresenter() {
        // Must run before any commit click, because presenter is lateinit and read in the click
        // handler.
        presenter = PublishPresenter(this, PublishModel())
    }
    private fun initTitleListener() {
        binding.titleBinding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.titleBinding.tvTitle.text = getString(R.string.publish_pictures)
        binding.titleBinding.tvRight.visibility = View.VISIBLE
        binding.titleBinding.tvRight.text = "动态奖励说明"
        binding.titleBinding.tvRight.setOnClickListener {
            RouterUtils.startActivity(this,postAwardDesc)
        }
    }

    private  fun hintKeyboard() {
        //隐藏键盘
        SystemUtils.hideSoftInput(binding.evaluateInput)
    }
    private fun onEditTouch(v :View ,ev : MotionEvent):Boolean {
        //隐藏键盘
        hintKeyboard()
        // The return value reports whether the parent consumed the event, which decides if the
        // list gets it as well.
        return (v.parent as ViewGroup).onTouchEvent(ev)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are cancelled or unsuccessful are ignored for both request codes, and super
        // is called in every case.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                233 -> {
                    if (data != null) {
                        try {
                            // The returned list replaces what the photo view shows; any exception
                            // while reading or displaying it is logged and the old images stay.
                            val photos = data.getStringArrayListExtra("SELECTED_PHOTOS")
                            //根据图片的数量进行添加list
                            binding.addPhotoView.displayData(photos)
                        }catch (e : Exception){
                            Log.e("error",e.localizedMessage)
                        }
                    }
                }
                // The search screen leaves its result as JSON in DataHolder under this key. A
                // missing value gives null from Gson, so nothing changes, and a wrong type or bad
                // JSON is caught and logged.
                1-> {    //收到回调从dataholder中获取数据
                    try {
                        val savedJsonString = DataHolder.getInstance().getData("SEARCH_SET_RESULT_BACK") as String?
                        val localMachine=  Gson().fromJson(savedJsonString,LocalMachine::class.java)
                        localMachine?.machine?.let {
                            intentParams?.apply {
                                // Keeps the other fields of the current params, such as topic, and
                                // replaces only the machine id, cover and title.
                                intentParams = copy(machineId = it.id,cover = it.head, title = it.title)
                            }?:run {
                                intentParams = PostIntentParams(machineId = it.id, cover = it.head, title = it.title)
                            }
                            updateCoverView()
                            // Maps the machine's source type to the number sent in the request:
                            // shop gives 2, the manghe type gives 16 and default gives 1, while
                            // any other type leaves sourceType null.
                            sourceType = if (it.source_type == Machine.SOURCE_TYPE_SHOP){
                                2
                            }else if(it.source_type == Machine.SOURCE_TYPE_MANGHE){
                                16
                            }else if(it.source_type == Machine.SOURCE_TYPE_DEFAULT){
                                1
                            }else{
                                null
                            }
                        }
                    }catch (e: Exception){
                        Log.e("error", e.localizedMessage)
                    }
                }
                else -> {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    private fun updateCoverView() {
        // 机器信息填写了隐藏placer显示cover
        if (intentParams?.machineId != null && intentParams?.title != null) {
            binding.machineTip.visibility = View.GONE
            binding.coverImage.visibility = View.VISIBLE
            binding.machineShowText.visibility = View.VISIBLE
            binding.machineShowText.setText(intentParams?.title)
            LoadImageUtils.loadRoundImage(binding.coverImage,intentParams?.cover)
            // The gray background marks a chosen machine, and the white one set below marks the
            // empty placeholder.
            binding.machineContainer.background = resources.getDrawable(R.drawable.gacha_shap_round_gray)
            return
        }
        binding.machineTip.setText(getString(R.string.please_selected_label))
        binding.machineTip.visibility = View.VISIBLE
        binding.coverImage.visibility = View.GONE
        binding.machineShowText.visibility = View.GONE
        binding.machineContainer.background = resources.getDrawable(R.drawable.gacha_shap_round_white)
    }
    override fun onBackPressed() {//处理back事件
        // With no helper, null == true is false, so the activity handles back as usual.
        var isback = imageWatcherHelper?.handleBackPressed() == true
        if (!isback)  super.onBackPressed()
    }

    override fun publishSuccess(request: PostRequest) {
        // The toast uses the application context because this activity is being finished. The
        // RxBus post then lets subscribers know a new post exists.
        AppActivityManager.getAppManager().finishActivity(this)
        ToastUtils.show(applicationContext,getString(R.string.publish_success))
        val rxBus = RxBus.getDefault()
        rxBus?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
    }


}
