/*
 * Gates user actions behind one-time tip dialogs, login, WeChat or phone binding, member-center
 * sync, privacy consent and runtime permissions, running a caller's callback once the gate is
 * passed. Most checks read a boolean or string flag through SPUtils, show a dialog on the activity
 * that AppActivityManager reports as current, and write the flag back from a button listener, so
 * the flag decides whether the dialog appears on later calls. The permission helpers all go
 * through checkPermissionAndShowDialog, which pairs an explanation dialog with
 * PermissionUtils.requestPermission. Member-center and profile work calls the API through
 * RetrofitProvider with RxJava and stores the resulting profile on GachaApplication.
 */
package cc.topop.gacha.common.utils.check

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.expand.getPrivacyContractText
import cc.topop.gacha.common.expand.getPrivacyContractTextNew
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.PermissionUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.check.huaweicheck.dialogfragment.HuaweiCheckGachaTipDialogFragment
import cc.topop.gacha.ui.check.huaweicheck.dialogfragment.HuaweiCheckTipDialogFragment
import cc.topop.gacha.ui.brivitix.view.fragment.BriviTixBindMobilDialogListener
import cc.topop.gacha.ui.brivitix.view.fragment.BriviTixBindMobileTipFragment
import cc.topop.gacha.ui.v4.homev4.contract.SyncMemberCenterContract
import cc.topop.gacha.ui.v4.view.dialog.GachaCommitCheckTipDialogFragment
import cc.topop.gacha.ui.v4.view.dialog.GachaCommitOrderContractTipDialogFragment
import cc.topop.gacha.ui.v4.view.dialog.OnAgreeButtonClickListener
import cc.topop.gacha.ui.v4.lorbebex.dialog.LorbeBexCommitButtonClickListener
import cc.topop.gacha.ui.v4.lorbebex.dialog.LorbeBexRateDialogFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import app.user.UserSession

object GachaCheckUtils {
    val TAG = "GachaCheckUtils"

    /**
     * Shows the address confirmation dialog on the current activity every time it is called.
     * commit runs only after the agree button is pressed. The current activity must be a
     * BaseActivity, because the cast throws otherwise.
     */
    fun checkDefaultAddress(commit: (() -> Unit)?) {
        val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
        GachaCommitCheckTipDialogFragment()
            .setOnAgreeButtonClickListener(object : OnAgreeButtonClickListener {
                override fun onAgreeButtonClick() {
                    commit?.invoke()
                }
            })
            .showDialogFragment(activity)
    }

    fun checkPayOrderReadContract(commit: (() -> Unit)?) {
        val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
        // The flag only becomes true in the agree listener below, so the contract dialog keeps
        // appearing until the user agrees once.
        val isHasShow = SPUtils.getInstance().getBoolean(GachaApplication.getApplication(), "SPFIRST_SHOW_ORDER_PAY_PUT_ADDRESS", false)
        TLog.d("isHasShow", "isHasShow -> $isHasShow")
        if (!isHasShow) {
            GachaCommitOrderContractTipDialogFragment()
                .setOnAgreeButtonClickListener(object : OnAgreeButtonClickListener {
                    override fun onAgreeButtonClick() {
                        SPUtils.getInstance().putBoolean(GachaApplication.getApplication(), "SPFIRST_SHOW_ORDER_PAY_PUT_ADDRESS", true)
                        commit?.invoke()
                    }
                })
                .showDialogFragment(activity)
        }
    }

    /**
     * Shows the tip dialog until the user confirms once. Cancelling leaves huawei_main_pange
     * unset, so the dialog appears again on the next call.
     */
    fun checkHuaweiCheckRule() {
        if (!SPUtils.getInstance().getBoolean(GachaApplication.getApplication(), "huawei_main_pange", false)) {
            val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
            HuaweiCheckTipDialogFragment()
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        SPUtils.getInstance().putBoolean(GachaApplication.getApplication(), "huawei_main_pange", true)
                    }

                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
                })
                .showDialogFragment(activity)
        }
    }

    fun checkHuaweiCheckMangHeRule(ruleDesc: String?, recycleRuleDesc: String?) {
        val showBox = SPUtils.getInstance().getBoolean(GachaApplication.getApplication(), "huawei_manghe_pange", false)
        val application = GachaApplication.getApplication()

        // Returns early unless one of two cases holds. The first is Xiaomi channel, where the
        // dialog shows whatever the flag says. The second is a non-null application that is a
        // Huawei newbie with the flag still false. For example, a Huawei newbie who has already
        // confirmed (showBox true) on a non-Xiaomi channel returns here, while the same user on
        // the Xiaomi channel sees the dialog again.
        if (showBox || application == null || !application.isHuaweiNewbie) {
            if (application == null || !application.isXiaomiChannel) {
                return
            }
        }
        val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
        HuaweiCheckGachaTipDialogFragment()
            .setRuleDesc(ruleDesc)
            .setRecycleRuleDesc(recycleRuleDesc)
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    SPUtils.getInstance().putBoolean(GachaApplication.getApplication(), "huawei_manghe_pange", true)
                }

                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
            })
            .showDialogFragment(activity)
    }

    /**
     * Same one-time dialog as the box rule, but it uses its own flag key and has no channel
     * exception. Both an unset flag and a Huawei newbie application are required.
     */
    fun checkHuaweiCheckGachaRule(ruleDesc: String?, recycleRuleDesc: String?) {
        val showBox = SPUtils.getInstance().getBoolean(GachaApplication.getApplication(), "huawei_gacha_pange", false)
        val application = GachaApplication.getApplication()

        if (showBox) {
            return
        }
        if (application == null || !application.isHuaweiNewbie) {
            return
        }
        val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
        HuaweiCheckGachaTipDialogFragment()
            .setRuleDesc(ruleDesc)
            .setRecycleRuleDesc(recycleRuleDesc)
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    SPUtils.getInstance().putBoolean(GachaApplication.getApplication(), "huawei_gacha_pange", true)
                }

                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
            })
            .showDialogFragment(activity)
    }

    /**
     * Works like checkHuaweiCheckGachaRule with a separate huawei_wanqu_pange flag. The dialog
     * also gets a purchase tip text in addition to the two rule texts.
     */
    fun checkHuaweiCheckWanQuRule(ruleDesc: String?, recycleRuleDesc: String?, buyTipDesc: String?) {
        val showBox = SPUtils.getInstance().getBoolean(GachaApplication.getApplication(), "huawei_wanqu_pange", false)
        val application = GachaApplication.getApplication()

        if (showBox) {
            return
        }
        if (application == null || !application.isHuaweiNewbie) {
            return
        }
        val activity = AppActivityManager.getAppManager().currentActivity() as BaseActivity
        HuaweiCheckGachaTipDialogFragment()
            .setRuleDesc(ruleDesc)
            .setRecycleRuleDesc(recycleRuleDesc)
            .setBuyTipDesc(buyTipDesc)
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    SPUtils.getInstance().putBoolean(GachaApplication.getApplication(), "huawei_wanqu_pange", true)
                }

                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
            })
            .showDialogFragment(activity)
    }

    /**
     * Runs loginAction immediately for a logged-in session. Otherwise it opens the login guide and
     * drops the action, so the caller must call again after login.
     */
    fun checkLogin(context: Context, loginAction: () -> Unit) {
        if (UserSession.isLogin()) {
            loginAction.invoke()
        } else {
            DIntent.showGuideLoginActivity(context)
        }
    }

    /**
     * Camera permission with the photo-taking explanation text. checkCameraPermission2 below
     * differs only in the scanning explanation text.
     */
    fun checkCameraPermission(onSuccess: (() -> Unit)?, onFailed: (() -> Unit)? = null) {
        checkPermissionAndShowDialog(message = "我们将请求您的相机权限，确保能正常使用相机拍摄照片！ ",
                                     permissions = arrayOf(Manifest.permission.CAMERA),
                                     onSuccess = {
                                         onSuccess?.invoke()
                                     },
                                     onFailed = {
                                         onFailed?.invoke()
                                     })
    }

    fun checkCameraPermission2(onSuccess: (() -> Unit)?, onFailed: (() -> Unit)? = null) {
        checkPermissionAndShowDialog(message = "我们将请求您的相机权限，确保使用相机进行扫一扫获取目标信息！",
                                     permissions = arrayOf(Manifest.permission.CAMERA),
                                     onSuccess = {
                                         onSuccess?.invoke()
                                     },
                                     onFailed = {
                                         onFailed?.invoke()
                                     })
    }

    fun checkReadPhoneStatePermission(onSuccess: (() -> Unit)?, onFailed: (() -> Unit)? = null) {
        val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE)

        // From Android Q upward no request is made and onSuccess runs at once, so the explanation
        // dialog only appears on P and older.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            checkPermissionAndShowDialog(message = "我们将会获取您的手机设备信息(IMEI、OAID、AndroidId 等),用于标记设备唯一性，为确保您的权益！请您选择是否授权！",
                                         permissions = permissions,
                                         onSuccess = {
                                             onSuccess?.invoke()
                                         },
                                         onFailed = {
                                             if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                                 onFailed?.invoke()
                                             } else {
                                                 onSuccess?.invoke()
                                             }
                                         })
        } else {
            onSuccess?.invoke()
        }
    }

    @JvmStatic
    fun checkStoragePermission(onSuccess: (() -> Unit)?, onFailed: (() -> Unit)? = null) {
        // The permission set depends on the running API level; see storagePermissionsForSdk.
        val permissions = storagePermissionsForSdk(Build.VERSION.SDK_INT)
        checkPermissionAndShowDialog(message = "我们将请求您的文件存储权限，用来存储图片！",
                                     permissions = permissions,
                                     onSuccess = {
                                         onSuccess?.invoke()
                                     },
                                     onFailed = {
                                         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                             onFailed?.invoke()
                                         } else {
                                             onSuccess?.invoke()
                                         }
                                     })
    }

    fun checkImagesAndCameraPermission(onSuccess: (() -> Unit)?, onFailed: (() -> Unit)? = null) {
        val permissions = imagesAndCameraPermissionsForSdk(Build.VERSION.SDK_INT)
        checkPermissionAndShowDialog(message = "我们将请求您的相机和相册权限，用来选择图片使用！",
                                     permissions = permissions,
                                     onSuccess = {
                                         onSuccess?.invoke()
                                     },
                                     onFailed = {
                                         ToastUtils.showShortToast("请到\"设置\"中开启本应用的相机权限")
                                         onFailed?.invoke()
                                     })
    }

    /**
     * Maps an API level to the media-read permissions to request. 34 and above adds the partial
     * visual-media permission, 33 uses READ_MEDIA_IMAGES alone, and anything lower falls back to
     * READ_EXTERNAL_STORAGE. For example, sdkInt 33 gives a single-element array and 30 gives
     * READ_EXTERNAL_STORAGE. Plain strings are used instead of Manifest constants for the newer
     * permission names.
     */
    internal fun storagePermissionsForSdk(sdkInt: Int): Array<String> {
        return if (sdkInt >= 34) {
            arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        } else if (sdkInt >= 33) {
            arrayOf("android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        }
    }

    /**
     * Same API-level split as storagePermissionsForSdk with CAMERA prepended. The result has three
     * entries on 34+, two on 33, and two below that.
     */
    internal fun imagesAndCameraPermissionsForSdk(sdkInt: Int): Array<String> {
        return if (sdkInt >= 34) {
            arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        } else if (sdkInt >= 33) {
            arrayOf("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
        } else {
            arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
        }
    }

    /**
     * Shows an explanation dialog before requesting any permission that is not granted yet.
     */
    fun checkPermissionAndShowDialog(titleMsg: String = "授权提示",
                                     message: String = "我们将请求您的权限,用于扫描条码获取信息，请冷静考虑是否给予权限！",
                                     permissions: Array<String>,
                                     onSuccess: (() -> Unit)?,
                                     onFailed: (() -> Unit)? = null) {
        // The explanation dialog needs a BaseActivity to host it. For any other current activity,
        // the code skips the dialog and goes straight to the request at the end.
        val baseActivity = AppActivityManager.getAppManager().currentActivity()
        if (baseActivity is BaseActivity) {
            var isGranted = true
            // Stops at the first missing permission, because one ungranted entry is enough to need
            // the dialog and a request for the whole array.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(baseActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false
                    break
                }
            }
            if (!isGranted) {
                AlertDialogFragmentNew().setTitleTxt(titleMsg)
                    .setCenterMsg(message)
                    .setConfirmText("同意")
                    .setCancelText("拒绝")
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        // The system request starts only after the user agrees. PermissionUtils
                        // then reports either onGranted for the whole set or onDenied with the
                        // list of refused permissions.
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            PermissionUtils.requestPermission(baseActivity, permissions, object : PermissionUtils.PermissionCallback {
                                override fun onGranted() {
                                    onSuccess?.invoke()
                                }

                                override fun onDenied(deniedPermissions: List<String>) {
                                    onFailed?.invoke()
                                }
                            })
                        }

                        // Refusing the explanation dialog calls neither onSuccess nor onFailed, so
                        // callers get no callback in that case.
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
                    })
                    .showDialogFragment(baseActivity)
            } else {
                // Everything is already granted, so the callback runs synchronously without any
                // dialog.
                onSuccess?.invoke()
            }
            return
        }
        PermissionUtils.requestPermission(baseActivity as? BaseActivity, permissions, object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                onSuccess?.invoke()
            }

            override fun onDenied(deniedPermissions: List<String>) {
                onFailed?.invoke()
            }
        })
    }

    fun checkBindWechat(onBound: ((String?) -> Unit)? = null, onUnbound: ((String?) -> Unit)? = null,
                        tipMessage: String = "为了避免重复创建账号，请您绑定微信账号") {
        // Any exception from session lookup or dialog building is caught and only logged, so the
        // caller gets no callback when this happens.
        try {
            if (!UserSession.isLogin()) {
                DIntent.showGuideLoginActivity(AppActivityManager.getAppManager()?.currentActivity())
                return
            }
            // A missing user object counts as not bound.
            val isBind = UserSession.getUser()?.isBindWeixin ?: false
            TLog.d(WeChatUtils.TAG, "isBind -> $isBind")
            if (!isBind) {
                AppActivityManager.getAppManager().currentActivity()?.apply {
                    if (this is BaseActivity) {
                        run {
                            // The bind label goes to the cancel button and the cancel label to the
                            // confirm button. As a result, onCancelBtnClick is the handler that
                            // starts WeChat authorisation, and onConfirmBtnClick just closes the
                            // dialog.
                            DlgFragmentBuilder().setCenterMsg(tipMessage)
                                .setCancelText(GachaApplication.getApplication()?.resources?.getString(R.string.bind) ?: "绑定")
                                .setTitleTxt("绑定微信")
                                .setConfirmText(GachaApplication.getApplication()?.getString(R.string.cancel) ?: "取消")
                                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                    }

                                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                        WeChatUtils.authWechat(alertDlg.requireContext())
                                    }

                                })
                                .showDialogFragment(this)
                        }
                    }
                }
            } else {
                // onBound always receives null here. Nothing in this method supplies a value for
                // it.
                onBound?.invoke(null)
            }
        } catch (e: Exception) {
            TLog.d("exception", "Exception message =  ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Opens the box's diversion route only when is_diversion is explicitly true and a URL is
     * available. A null or false flag, or a missing URL, runs fallback instead.
     */
    fun checkBoxDiversion(bean: Box, context: Context?, fallback: (() -> Unit)?) {
        if (bean.is_diversion == true) {
            val diversionUrl = bean.getDiversionUrl()
            if (diversionUrl != null) {
                RouterUtils.startActivity(context, diversionUrl)
            } else {
                fallback?.invoke()
            }
        } else {
            fallback?.invoke()
        }
    }

    /**
     * The default is true, so the first call for a key runs action and then stores false, and
     * later calls do nothing. If action throws, the false flag is never written and the next call
     * tries again.
     */
    fun checkGuideFirstShow(context: Context, key: String, action: () -> Unit) {
        val showSign = SPUtils.getInstance().getBoolean(context, key, true)
        if (showSign) {
            action.invoke()
            SPUtils.getInstance().putBoolean(context, key, false)
        }
    }

    /**
     * Fetches the current profile and caches it on GachaApplication. Errors and completion are
     * ignored, so on failure the cached profile simply stays as it was.
     */
    private fun updateUserProfile(activity: BaseActivity) {
        RetrofitProvider.getApiService()
            .getMeProfile()
            .compose(RxHttpReponseCompat.compatResult<UserProfile>(activity))
            .subscribe(object : Observer<UserProfile> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: UserProfile) {
                    GachaApplication.getApplication()?.setUserProfile(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Reads is_synced_center as three states. True runs onResult at once. Null, which includes a
     * profile that has not loaded, only shows a reload toast. False asks the user to agree to
     * synchronisation first. A session that is not logged in goes to the login guide.
     */
    fun checkMemberCenter(context: BaseActivity, view: SyncMemberCenterContract.IView? = null, onResult: (() -> Unit)? = null) {
        val userProfile = GachaApplication.getApplication()?.getUserProfile()
        if (UserSession.isLogin()) {
            if (userProfile?.is_synced_center == true) {
                onResult?.invoke()
            } else if (userProfile?.is_synced_center == null) {
                ToastUtils.showShortToast("数据未加载成功，重新加载数据")
            } else {
                AlertDialogFragmentNew().setTitleTxt("会员同步提示")
                    .setConfirmText("同意")
                    .setCancelText("不同意")
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            // Starts the sync request only after the user agrees. The no-data
                            // compat transformer is used because the response carries no body that
                            // this code reads.
                            val observable = RetrofitProvider.getApiService().syncMemberCenter()
                                .compose(RxHttpReponseCompat.compatResultWithNoData(context))
                            // When no view is passed, an inline view forwards loading, dismissal
                            // and error display to the hosting activity, so ProgressSubscriber
                            // always has a view to drive.
                            observable?.subscribe(object : ProgressSubscriber<Any>(context, view ?: object : SyncMemberCenterContract.IView {
                                override fun onSyncMemberCenterSuccess() {
                                    ToastUtils.showShortToast(context.getString(R.string.has_member_center_plase_wait))
                                    updateUserProfile(context)
                                    onResult?.invoke()
                                }

                                override fun showLoading() {
                                    context.showLoading()
                                }

                                override fun dismissLoading() {
                                    context.dismissLoading()
                                }

                                override fun showError(msg: String) {
                                    context.showError(msg)
                                }
                            }) {
                                // A successful response shows the wait toast, refreshes the cached
                                // profile in the background, and runs onResult without waiting for
                                // that refresh.
                                override fun onNext(t: Any) {
                                    ToastUtils.showShortToast(context.getString(R.string.has_member_center_plase_wait))
                                    updateUserProfile(context)
                                    onResult?.invoke()
                                }
                            })
                        }

                        // Declining leaves the profile unsynced, so the dialog appears again on
                        // the next call.
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

                        }

                    })
                    .setTvContentGravity(Gravity.LEFT)
                    .setCenterMsg("${userProfile?.sync_center_tips}")
                    .showDialogFragment(context)
            }
        } else {
            DIntent.showGuideLoginActivity(context)
        }
    }

    fun checkLorbeBexRateDescTipDialogFragment(baseActivity: BaseActivity, box: OuQiClassifyBox?, key: String = "lorbebex_tip_ids") {
        // The key stores root ids already acknowledged, as one comma-separated string. An empty
        // stored string splits into a single empty element, which is part of the size counted
        // below.
        val saveStr = SPUtils.getInstance().getString(GachaApplication.getApplication(), key, "")
        var ids = saveStr.split(",")
        if (box != null) {
            box.multiple?.root_id?.let {
                val rootId = it.toLong()
                // The root id goes through Long and back to text so that it compares in the same
                // form that is written to the stored list.
                if (!ids.contains(rootId.toString())) {
                    LorbeBexRateDialogFragment()
                        .setBox(box)
                        .setOnCommitClickListener(object : LorbeBexCommitButtonClickListener {
                            override fun onClick(isSelectDay: Boolean) {
                                // The id is only recorded when the day option was selected.
                                // Otherwise the dialog shows again for this root id next time.
                                if (isSelectDay) {
                                    val store: ArrayList<String> = arrayListOf()
                                    // Keep the stored id list bounded by dropping the oldest entries
                                    if (ids.size > 150) {
                                        store.addAll(ids.subList(50, ids.size))
                                        store.add(rootId.toString())
                                    } else {
                                        store.addAll(ids)
                                        store.add(rootId.toString())
                                    }
                                    val joinToString = store.joinToString(",")
                                    TLog.d("ids", "ids -> $joinToString")
                                    SPUtils.getInstance().putString(GachaApplication.getApplication(), key, joinToString)
                                }
                            }
                        })
                        .showDialogFragment(baseActivity)
                }
            }
        }
    }

    fun checkUserBindMobile(needBindMobile: Boolean?, context: Context, agreeAction: () -> Unit, type: Int = BriviTixBindMobileTipFragment.defaultType) {
        // The default type and every other type each have their own shown flag, so each dialog
        // variant is tracked separately.
        val hasDialogShow = if (type == BriviTixBindMobileTipFragment.defaultType) SPUtils.getInstance().getBoolean(context, "dialog_show", false) else SPUtils.getInstance().getBoolean(context, "dialog_show_yifan", false)
        // The dialog appears only when the caller says binding is needed and this type's dialog
        // has not been confirmed yet. In every other case agreeAction runs directly.
        if (needBindMobile == true && !hasDialogShow) {
            var isBindMobile = UserSession.isBindMobile()
            // setConfirmOnly receives whether a phone is already bound, which lets the dialog
            // adjust for users who only need to confirm.
            BriviTixBindMobileTipFragment().setConfirmOnly(isBindMobile)
                ?.setShouldDismiss(hasDialogShow)
                ?.setType(type)
                ?.setListener(object : BriviTixBindMobilDialogListener {
                    // Going to the bind screen from here does not set the shown flag, so the
                    // dialog can appear again on the next call.
                    override fun onToGoBindMobile(dialog: BaseDialogFragment) {
                        DIntent.openBindPhoneNumActivity(context, false)
                        dialog.dismissAllowingStateLoss()
                    }

                    override fun onConfirm(dialog: BaseDialogFragment) {
                        // Confirming marks this type's dialog as shown. After that, an unbound
                        // user is sent to bind a phone instead of having agreeAction run.
                        if (type == BriviTixBindMobileTipFragment.defaultType) SPUtils.getInstance().putBoolean(context, "dialog_show", true) else SPUtils.getInstance().putBoolean(context, "dialog_show_yifan", true)
                        if (!isBindMobile) {
                            DIntent.openBindPhoneNumActivity(context, false)
                        } else {
                            agreeAction.invoke()
                        }
                        dialog.dismissAllowingStateLoss()
                    }

                })
                ?.showDialogFragment(AppActivityManager.getAppManager()?.currentActivity() as BaseActivity)
                ?.setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                    }
                })
        } else {
            agreeAction.invoke()
        }
    }

    /**
     * During a restore, a user who has agreed and has no policy upgrade pending is passed straight
     * through with true, and anyone else sees the new-policy dialog. Outside a restore, or with no
     * application, the original policy dialog is always shown.
     */
    fun checkPrivacyAgree(action: (agree: Boolean) -> Unit) {
        val application = GachaApplication.getApplication()
        if (application != null && application.isRestoring) {
            if (PolicyVersionUtils.isAgreeAndNotUpgrade()) {
                action.invoke(true)
            } else {
                showPrivacyContractDialog(true, action)
            }
        } else {
            showPrivacyContractDialog(false, action)
        }
    }

    /**
     * The isNewPolicy flag chooses three things together: the content string, the span formatter
     * applied to it, and the title. Both variants share the same buttons and persistence.
     */
    fun showPrivacyContractDialog(isNewPolicy: Boolean = false, action: (agree: Boolean) -> Unit) {
        (AppActivityManager.getAppManager()?.currentActivity() as BaseActivity).apply {
            run {
                val privacyContractContent = when (isNewPolicy) {
                    true -> resources.getString(R.string.user_privacy_content_new)
                    else -> resources.getString(R.string.user_privacy_content)
                }
                val privacyStr = when (isNewPolicy) {
                    true -> {
                        getPrivacyContractTextNew(this, privacyContractContent, true)
                    }
                    else -> {
                        getPrivacyContractText(this, privacyContractContent, true)
                    }
                }
                val privacyTitle = when (isNewPolicy) {
                    true -> resources.getString(R.string.user_privacy_protection_tips)
                    else -> resources.getString(R.string.privacy_tip)
                }
                val dialog = AlertDialogFragmentNew().setCenterMsg(privacyStr)
                    .setTvContentGravity(Gravity.LEFT)
                    .setIsClickSpan(true)
                    .setCenterMsgTextSize(resources.getDimension(R.dimen.textsize_12sp).toInt())
                    .setCancelText(this.getString(R.string.disagree_and_quit))
                    .setTitleTxt(privacyTitle)
                    .setConfirmText(resources.getString(R.string.agree))
                    .setDimenRatio(3.7f, 2.7f)
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        // Agreeing stores the agree flag and the current policy version before
                        // reporting true. That stored state is what isAgreeAndNotUpgrade reads on
                        // later restores.
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            PolicyVersionUtils.saveAgreeFlag(true)
                            PolicyVersionUtils.saveNewVersion()
                            action.invoke(true)
                        }

                        // Disagreeing stores a false agree flag and reports false. What happens
                        // next, such as quitting, is left to the caller's action.
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            PolicyVersionUtils.saveAgreeFlag(false)
                            action.invoke(false)
                        }
                    })
                // Back presses and outside taps cannot close the dialog, so the only way out is
                // one of the two buttons, and action always receives an answer.
                dialog.isCancelable = false
                dialog.setContentDismiss(false)
                dialog.showDialogFragment(this)
            }
        }
    }

}
