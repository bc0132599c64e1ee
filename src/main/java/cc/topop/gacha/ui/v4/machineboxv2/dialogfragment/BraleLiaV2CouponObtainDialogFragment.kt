/*
 * Shows a cancellable dialog that lists the coupons of a CouponV2Response in a vertical list, with
 * one commit button for claiming them. setCoupon and setOnCouponObtained only store values.
 * initView reads the stored coupon once, so data set after that does not change the labels or the
 * list. The button's label and enabled state come from isHasCouponObtain. A tap passes true to the
 * callback and closes the dialog, but only when obtainsCanCouponIds is non-empty.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentBraleLiaV2CouponObtainBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import bralelia.adapter.CouponObtainAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BraleLiaV2CouponObtainDialogFragment: BaseDialogFragment(R.layout.dialog_fragment_machine_box_v2_coupon_obtain) {
    // Binding is created lazily from the fragment view and dropped when the view lifecycle is destroyed
    private val binding:DialogFragmentBraleLiaV2CouponObtainBinding by object :
        ReadOnlyProperty<Fragment, DialogFragmentBraleLiaV2CouponObtainBinding> {
        private var cached: DialogFragmentBraleLiaV2CouponObtainBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentBraleLiaV2CouponObtainBinding {
            // Repeated reads during one view lifecycle return the same binding instead of binding
            // the view again.
            cached?.let { return it }
            // requireView throws when the view is null, so this rethrows with a message naming the
            // lifecycle window.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // Every state except DESTROYED is at least INITIALIZED, so this only rejects a view
            // lifecycle that is already destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val created = DialogFragmentBraleLiaV2CouponObtainBinding.bind(view)
            cached = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer watches the view lifecycle, not the fragment's, so the cache clears at
            // onDestroyView and a recreated view gets a fresh binding.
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
     * Receives true only from the commit button; closing by the icon, a touch outside or cancel
     * never invokes it.
     */
    private var onCouponObtained: ((goToObtain: Boolean) -> Unit)? = null
    private val adapter:CouponObtainAdapter = CouponObtainAdapter()
    /**
     * When null, initView shows the claimed-state button and hands null to the adapter.
     */
    private var coupon:CouponV2Response? = null
    override fun initView(){
        this.dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val recyclerView:RecyclerView = binding.recycleGifts
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,
            RecyclerView.VERTICAL,false)
        recyclerView.adapter = adapter
        binding.buttonCommit.setOnClickListener {
            // A null coupon or an empty id list makes the tap a no-op, so the dialog stays open.
            if (coupon?.obtainsCanCouponIds.isNullOrEmpty()){
                return@setOnClickListener
            }
            onCouponObtained?.invoke(true)
            dismissAllowingStateLoss()
        }
        // A null flag counts as false, so an unknown state shows the disabled claimed-state
        // button.
        if (coupon?.isHasCouponObtain?:false){
            binding.buttonCommit.run {
                setText("一键领取至卡券包")
                isEnabled = true
                setYellowStyle()
            }
        }else{
            binding.buttonCommit.run {
                setText("已领取")
                setYellowStyle()
                isEnabled = false
            }
        }
        // The list is filled last, from the coupon stored before initView ran.
        adapter.setNewData(coupon?.coupons)
    }

    fun setOnCouponObtained(action: (Boolean)-> Unit){
        onCouponObtained = action
    }

    /**
     * Only stores the data, so it must be called before initView reads it.
     */
    fun setCoupon(data:CouponV2Response?){
        coupon = data
    }
}
