/*
 * Shows a dialog with a QR code for the user's exhibition session and renews the code every 30
 * seconds. The caller passes the activity through withActivity before the dialog shows. initView
 * then reads it back, picks a session, stores its id and asks the presenter for a code. Each
 * successful response is drawn as a bitmap and restarts a countdown, and the end of that countdown
 * requests the next code, so requests and countdowns alternate. Dismissal cancels the timer, and
 * destroying the view clears the presenter, timer and activity.
 */
package cc.topop.gacha.ui.v4.activitys.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import app.activity.ExhibitionModel
import app.exhibition.ExhibitionPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionQrcodeResponse
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.activitys.contract.ExhibitionContract

import java.lang.ref.WeakReference

// 二维码展示弹窗
class ExhibitionQrCodeDisplayDialogFragment: BaseDialogFragment(), ExhibitionContract.IView {
    override fun getLayout(): Int {
        return R.layout.dialog_fragment_exhibition_qrcode_display
    }

    /**
     * Strong reference taken from activityRef in initView and cleared in onDestroyView.
     */
    private var activity: ExhibitionInfoActivity? = null

    // exhibition session id
    private var sessionId: Long? = null;
    /**
     * A new presenter is made in each initView, with this dialog as its view callback.
     */
    private var presenter: ExhibitionContract.IPresenter? = null
    private var qrCodeImage: ImageView? = null
    private var autoRefreshDesc: TextView? = null
    /**
     * At most one timer runs at a time, because startCountDown cancels the old one before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    // 刷新二维码间隔 - 默认30秒
    private val refreshIntervalMillis = 30000L

    /**
     * Weak reference set by withActivity. If the activity has already been collected when initView
     * runs, activity is null and no new session is found.
     */
    private var activityRef: WeakReference<ExhibitionInfoActivity>? = null

    /**
     * Returns the first session in list order whose state is already-reserved or cancelled, and
     * records its id as a side effect. When nothing matches, sessionId keeps whatever value it had
     * before.
     */
    fun findActiveSession(): ExhibitionInfoSession? {
        var ret: ExhibitionInfoSession? = null
        activity?.sessions?.let { sessions ->
            ret = sessions.find { session ->
                listOf(
                    ExhibitionUserReservationState.Exhibition_Have_Already_Reserved,
                    ExhibitionUserReservationState.Exhibition_Cancelled
                ).contains(session.user_reservation_state)
            }
            ret?.let {
                sessionId = it.session_id
            }
        }
        return ret
    }

    override fun initView() {
        presenter = ExhibitionPresenter(this, ExhibitionModel())
        activity = activityRef?.get()
        val tvExhibitionName = mContentView.findViewById<TextView>(R.id.tv_exhibition_name)
        autoRefreshDesc = mContentView.findViewById<TextView>(R.id.tv_auto_refresh_desc)
        var tvSessionDesc = mContentView.findViewById<TextView>(R.id.tv_session_desc)
        qrCodeImage = mContentView.findViewById<ImageView>(R.id.iv_qrcode)

        tvExhibitionName?.text = activity?.activity_name
        // This must run before requestQrCode, because it sets the sessionId that the request
        // needs.
        val activeSession = findActiveSession()
        tvSessionDesc?.text = activeSession?.session_name ?: null

        requestQrCode()
    }

    /**
     * Call this before the dialog's view is created, because initView reads the reference only
     * once.
     */
    fun withActivity(activity: ExhibitionInfoActivity): ExhibitionQrCodeDisplayDialogFragment {
        activityRef = WeakReference(activity)
        return this
    }

    fun startCountDown() {
        countDownTimer?.cancel()
        // Counts 30000 ms down in 1000 ms ticks. For example, with 29400 ms left the label shows
        // 29, because integer division truncates.
        countDownTimer = object: CountDownTimer(refreshIntervalMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                autoRefreshDesc?.text = seconds.toString() + " 秒自动刷新"
            }

            // The new request's success callback starts the next countdown, which keeps the
            // refresh cycle going.
            override fun onFinish() {
                requestQrCode()
            }
        }.also {
            it.start()
        }
    }

    /**
     * Does nothing until a session id has been found, so no code is shown and no countdown starts.
     */
    private fun requestQrCode() {
        if (sessionId != null)
            presenter?.getExhibitionActivitySessionQrcode(sessionId!!)
    }

    /**
     * Clearing the presenter means later requestQrCode calls go nowhere. Cancelling the timer
     * stops onFinish from firing after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter = null
        countDownTimer?.cancel()
        countDownTimer = null
        activity = null
    }

    /**
     * Only cancels the timer here; onDestroyView is what drops the reference.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
    }

    override fun onGetExhibitionActivitySessionQrcodeSuccess(data: ExhibitionActivitySessionQrcodeResponse) {
        TLog.d("ExhibitionQrCodeDisplayDialogFragment", data.toString())
        // The bitmap is square, with each side set to the px_194 dimension truncated to whole
        // pixels. If generation returns null, the previous image stays but the countdown still
        // restarts.
        val width = resources.getDimension(R.dimen.px_194).toInt();
        BitmapUtil.generateQRCode(data.qrcode, width, width)?.let {
            qrCodeImage?.setImageBitmap(it)
        }
        startCountDown()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        val window = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes?.windowAnimations = R.style.CenterDialog
        // Centers the dialog window and gives it the CenterDialog animation style.
        window?.setGravity(Gravity.CENTER)
    }
}
