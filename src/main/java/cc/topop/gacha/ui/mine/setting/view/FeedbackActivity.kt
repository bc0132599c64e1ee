/*
 * Shows a feedback form that collects a message of up to 200 characters, an optional feedback type
 * and up to eight photos, and hands them to a presenter as a FeedBackRequest. init reads any
 * preselected type from the launch intent, wires the views, installs the length limit and creates
 * the presenter last, so presenter stays null until init has run. The type selector and the photo
 * picker both report back through onActivityResult, which uses the request code to route each
 * result into feedbackType or the photo view. Submitting needs non-blank text and a bound phone;
 * without a bound phone a bind-phone dialog is shown instead. After commitSuccess a dialog closes
 * the form or opens the feedback list.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.bean.responsebean.FeedbackType
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.photopicker.CustomView
import cc.topop.gacha.databinding.ActivityFeedbackBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.order.contract.FeedBackContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.addphoto.PublishAdapter
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import me.iwf.photopicker.PhotoPicker
import mine.order.model.FeedBackModel
import app.order.presenter.FeedBackPresenter
import app.user.UserSession

class FeedbackActivity : BaseActivity(), FeedBackContract.IView {

    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE skips locking, so the binding must only
     * be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityFeedbackBinding.inflate(layoutInflater)
    }
    /**
     * A new helper is created on every photo tap and stored here, replacing the previous one.
     */
    var imageWatcherHelper: ImageWatcherHelper? = null  // 大图预览

    private var feedbackType: FeedbackType? = null

    companion object {
        /**
         * Passed to the picker as the most photos the user can select.
         */
        const val maxPhotos = 8
        /**
         * onActivityResult uses this code to tell the type selector's result apart from
         * PhotoPicker.REQUEST_CODE.
         */
        const val requestCodeFeedbackType = 400
    }

    /**
     * Every call goes through ?., so a submit that happens before initPresenter silently does
     * nothing.
     */
    private var presenter: FeedBackContract.IPresenter? = null

    /**
     * 最大输入字数
     */
    val maxInputLength = 200

    /**
     * 加载布局内容
     */
    override fun getPageView(): View {
        return binding.root
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    override fun init(savedInstanceState: Bundle?) {
        // The type must be read before setupViews, because setupViews shows feedbackType's name in
        // the label.
        readFeedbackTypeFromIntent()
        setupViews()
        setupInputLimit()
        initPresenter()
    }

    private fun setupInputLimit() {
        // 限制输入长度
        val filters = arrayOfNulls<InputFilter>(1)
        // LengthFilter also cuts pasted text down to 200 characters, so the counter never goes
        // past 200/200.
        filters[0] = InputFilter.LengthFilter(maxInputLength)
        binding.etEvaluate.filters = filters
        // Sets the starting counter, for example "0/200" for an empty field.
        binding.tvWordNumber.text = binding.etEvaluate.length().toString() + "/" + maxInputLength

        // 输入变化时更新字数显示
        binding.etEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Recomputed from the field's full length after every edit, so typing 12
                // characters shows "12/200".
                binding.tvWordNumber.text = (binding.etEvaluate.length()).toString() + "/" + maxInputLength
            }
        })
    }

    private fun readFeedbackTypeFromIntent() {
        // A missing extra makes the cast of null to a non-null type throw, and so does a wrong
        // type. runCatching turns either case into a null feedbackType instead of a crash.
        feedbackType = runCatching {
            intent.getSerializableExtra("type") as FeedbackType
        }.getOrNull()
        TLog.d("feed_back", "select_feedback = $feedbackType")
    }

    private fun initPresenter() {
        presenter = FeedBackPresenter(this, FeedBackModel())
    }

    private fun setupViews() {
        binding.title.tvTitle.text = "意见反馈"
        binding.tvFeedbackContent.setOnClickListener(this::openFeedbackTypeSelector)
        binding.addPhotoView.mRvPhoto.setOnTouchListener(this::onPhotoListTouch)
        binding.btnCommitSend.setOnClickListener(this::onSubmitClick)
        binding.addPhotoView.setAddPhotoClickListener { _ -> onAddPhotoClick() }
        binding.addPhotoView.setOnItemPhotoClickListener(object : PublishAdapter.OnItemClickListener {
            override fun onItmeClick(imageView: ImageView, position: Int, mImages: SparseArray<ImageView>) {
                imageWatcherHelper = ImageWatcherHelper.with(this@FeedbackActivity, SimpleLoader())
                val mUris = ArrayList<Uri>()
                binding.addPhotoView.getmAdapter()?.let {
                    for (path in it.data) {
                        if (path != null) {
                            var uri: Uri = Uri.parse(path)

                            if (uri.host == null) {
                                uri = Uri.parse("file://" + uri.path!!)
                            }

                            mUris.add(uri)
                        }
                    }
                    // The preview is shown only when the photo view has an adapter. The tapped
                    // image opens against the full list of URIs.
                    imageWatcherHelper?.show(imageView, binding.addPhotoView.getmImageViews(), mUris)
                }
            }
        })
        feedbackType?.let {
            binding.tvFeedbackContent.text = it.name
        }
        // With a bound phone, the number is shown in dark text. Otherwise a gray notice is shown;
        // onSubmitClick makes the same check.
        if (UserSession.isPhoneBound()) {
            val user = UserSession.getUser()
            binding.tvNumber.text = user?.mobile.toString()
            binding.tvNumber.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        } else {
            binding.tvNumber.text = "尚未绑定手机号"
            binding.tvNumber.setTextColor(resources.getColor(R.color.gacha_color_gray))
        }
    }

    /**
     * The chosen type comes back through onActivityResult under requestCodeFeedbackType.
     */
    private fun openFeedbackTypeSelector(view: View) {
        DIntent.showFeedBackSelectTypeActivity(
            this,
            requestCodeFeedbackType,
            true
        )
    }

    private fun onPhotoListTouch(view: View, event: MotionEvent): Boolean {
        // The keyboard is hidden on every touch of the photo list. The event is then passed to the
        // parent, and the parent's return value decides whether the list's own touch handling
        // still runs, since true consumes the event.
        SystemUtils.hideSoftInput(binding.etEvaluate)
        val parent = view.parent as ViewGroup
        return parent.onTouchEvent(event)
    }

    private fun onSubmitClick(view: View) {
        // The text is trimmed first, so input made only of whitespace is rejected in the same way
        // as empty input.
        if (binding.etEvaluate.text?.toString()?.trim()?.length == 0) {
            ToastUtils.showShortToast("反馈内容不能为空")
            return
        }
        if (UserSession.isPhoneBound()) {
            // The type id is null when no type has been chosen, either from the intent or from the
            // selector.
            presenter?.commitFeedBack(
                FeedBackRequest(
                    binding.addPhotoView.data,
                    binding.etEvaluate.text.toString().trim(),
                    feedbackType?.id
                )
            )
        } else {
            // The feedback is not sent here. The cancel button only dismisses the dialog, and
            // confirming opens the bind-phone screen.
            AlertDialogFragmentNew()
                .setTitleTxt("提示")
                .setConfirmText("去绑定")
                .setCancelText("下次再说")
                .showCancelBtn(false)
                .setCenterMsg("绑定手机号，从此不再错过任何信息哦")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        DIntent.openBindPhoneNumActivity(this@FeedbackActivity, false)
                    }

                })
                .showDialogFragment(this)
        }
    }

    private fun onAddPhotoClick() {
        checkPermissionAndPickPhotos()
    }

    /**
     * 权限检测
     */
    private fun checkPermissionAndPickPhotos() {
        // The picker is started only from the callback handed to the permission check.
        GachaCheckUtils.checkImagesAndCameraPermission({
            openPhotoPicker()
        })
    }

    private fun openPhotoPicker() {
        // Results come back under PhotoPicker.REQUEST_CODE, carrying the selected paths.
        PhotoPicker.builder()
            .setPhotoCount(maxPhotos)
            .setShowCamera(true)
            .setShowGif(true)
            .setPreviewEnabled(true)
            .setCustomeView(CustomView())
            .start(this, PhotoPicker.REQUEST_CODE)
    }

    /**
     * Called by the presenter after the request succeeds. Both buttons finish an activity through
     * the app manager, and the confirm button then also opens the user's feedback list.
     */
    override fun commitSuccess() {
        AlertDialogFragmentNew()
            .setTitleTxt("提示")
            .setConfirmText("我的反馈")
            .setCancelText("知道了")
            .showCancelBtn(true)
            .setCenterMsg(" 感谢您提出的意见与反馈，请到【我的反馈】中查看反馈进度")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                    AppActivityManager.getAppManager().finishActivity()
                }

                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    AppActivityManager.getAppManager().finishActivity()
                    DIntent.showMineFeedbackActivity(this@FeedbackActivity)
                }

            })
            .showDialogFragment(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored, but super still receives them below.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == requestCodeFeedbackType) {
                    // A result without a valid extra sets feedbackType to null, which drops any
                    // earlier choice and blanks the label.
                    feedbackType = runCatching {
                        data?.getSerializableExtra("feedback_type") as FeedbackType
                    }.getOrNull()

                    val name = feedbackType?.name ?: ""
                    binding.tvFeedbackContent.text = name
                } else if (requestCode == PhotoPicker.REQUEST_CODE && data != null) {
                    // The result may be null if the extra is absent, and it is passed to
                    // displayData as it is.
                    val photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)
                    //display photos or do other action
                    binding.addPhotoView.displayData(photos)
                }
            } catch (e: Exception) {
                // Any failure while handling a result is only logged, so the screen keeps its
                // previous state.
                Log.e("error", e.localizedMessage)
            }

        }
        // Runs for every result, whatever its code or outcome, so the base class still sees each
        // one.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
