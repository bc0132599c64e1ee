/*
 * Shows a donation agreement in a scrollable web view and posts the donation through a
 * DonationContract presenter. The commit button starts gray and disabled and turns yellow and
 * enabled once the web view reports a scroll to the bottom. A tap posts donationId, with null sent
 * as 0L. The presenter then calls back onPostCabinetDonateSuccess, which starts a WeChat share
 * with the response's share data, dismisses the dialog and runs onShareFinished. newInstance sets
 * the id and callback directly on the new instance.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.donation.DonationPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.setDefaultAndLoadUrlForDialog
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.DialogBraleLiaV2DonationTipsBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.ixrino.contract.DonationContract
import cc.topop.gacha.ui.v4.machineboxv2.view.ScrollableWebView
import model.DonationModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BraleLiaV2DonationTipsDialogFragment : BaseDialogFragment(R.layout.dialog_machine_box_v2_donation_tips),DonationContract.View  {
    // Binding is created lazily from the fragment view and dropped when the view lifecycle is destroyed
    private val binding:DialogBraleLiaV2DonationTipsBinding by object :
        ReadOnlyProperty<Fragment, DialogBraleLiaV2DonationTipsBinding> {
        private var cached: DialogBraleLiaV2DonationTipsBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogBraleLiaV2DonationTipsBinding {
            cached?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = DialogBraleLiaV2DonationTipsBinding.bind(view)
            cached = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cached = null
                }
            })
            return created
        }
    }
    /**
     * Starts at 0; a null from setDonationId is turned into 0L only when the donation is posted.
     */
    private var donationId: Long? = 0
    /**
     * Runs after the share call has been made and the dialog dismissed; it does not wait for the
     * share's own completion lambda, which is empty.
     */
    private var onShareFinished: (() -> Unit)? = null

    companion object{
        fun newInstance(
            donationId: Long?,
            shareAction: (() -> Unit)?
        ): BraleLiaV2DonationTipsDialogFragment{
            val instance = BraleLiaV2DonationTipsDialogFragment().also {
                it.onShareFinished = shareAction
                it.setDonationId(donationId)
            }
            return instance
        }
    }
    /**
     * Assigned in initView, so any use before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDonationPresenter: DonationContract.IPresenter

    override fun dismiss() {
        super.dismiss()
        TLog.d("ShareCallBackAction", "dismiss dismiss ")

    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        TLog.d("ShareCallBackAction", "dismiss dismissAllowingStateLoss ")

    }

    override fun initView() {
        // A new presenter per initView call, holding this fragment as the view that receives the
        // success callbacks.
        mDonationPresenter = DonationPresenter(this, DonationModel())
        binding.buttonCommit.run {
            setGrayStyle()
            isEnabled = false
            setOnClickListener {
                ToastUtils.showShortToast("同意转赠")
                // The toast shows before the request is sent, whatever the request's outcome.
                mDonationPresenter.postCabinetDonate(donationId ?: 0L)
            }
        }
        binding.wvContract.setListener(object : ScrollableWebView.OnScrollChangeListener {
            // Left empty, so scrolling back up does not disable the button again.
            override fun onScrollToTop() {

            }

            // The first scroll to the bottom enables the button for the rest of the dialog's life.
            override fun onScrollToBottom() {
                binding.buttonCommit.run {
                    setYellowStyle()
                    isEnabled = true
                }
            }
        })
        // The page loads after the scroll listener is attached, so a bottom event from a short
        // page is not missed.
        binding.wvContract.setDefaultAndLoadUrlForDialog(getH5ActivityUrl(H5Constants.OBDATION_ID))
    }

    fun setDonationId(id: Long?) {
        donationId = id
    }

    /**
     * The share starts before dismissing because requireActivity throws once the fragment is
     * detached.
     */
    override fun onPostCabinetDonateSuccess(mDonationResponse: DonationResponse) {
        WeChatUtils.share(
            requireActivity(),
            MtaShareTpye.Common ,
            getString(R.string.share_tip),
            mDonationResponse.share_data,
            true,
            false
        ) { }
        dismissAllowingStateLoss()
        TLog.d("share_action", "shareAction?.invoke()")
        onShareFinished?.invoke()
    }

    /**
     * Cancel-donate results need no UI here.
     */
    override fun onPostCabinetCancelDonateSuccess() {
    }
}
