/*
 * Shows the new-user check-in boxes: days below 7 appear in a 3-column grid, and the day-7 box
 * appears as a horizontal prize list with its own claim button. The lazy loadData builds the
 * presenter and adapters, asks for the boxes, and lets swipe-to-refresh ask again. The presenter's
 * success callback caches the boxes and renders them. A claim from the grid or from the day-7
 * button calls noobSigin with that day; onNoobSignSuccess then shows the prizes, marks the day as
 * received in the cached boxes and renders again without a new request. Prize taps in both lists
 * are passed to a listener set by the host.
 */
package cc.topop.gacha.ui.noob.view.fragment

import app.noob.adapter.Day7PrizeAdapter
import app.noob.adapter.SignBoxAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DrawStatus
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.bean.responsebean.SignBox
import cc.topop.gacha.bean.responsebean.SignBoxPrizes
import cc.topop.gacha.bean.responsebean.SignInBoxs
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentNoobCheckinBinding
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener
import cc.topop.gacha.ui.noob.contract.NoobCheckInContract
import kotlin.properties.ReadOnlyProperty
import gacha.view.GachaDrawableFactory
import app.noob.model.NoobCheckInModel
import app.noob.NoobCheckInPresenter
import kotlin.reflect.KProperty

class NoobCheckInFragment : BaseLazyFragment(R.layout.fragment_noob_checkin), NoobCheckInContract.IView {

    /**
     * Set in loadData; reading it before then throws, because it is lateinit.
     */
    lateinit var mPresenter: NoobCheckInContract.IPresenter
    /**
     * Boxes below this day go to the grid, a box equal to it fills the day-7 section, and boxes
     * above it are not shown.
     */
    private val cycleDays = 7
    lateinit var mAdapter: SignBoxAdapter
    lateinit var mDay7Adapter: Day7PrizeAdapter

    /**
     * Set by the host and shared by both adapters; while it is null, prize taps are ignored.
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null

    private val binding: FragmentNoobCheckinBinding by bindingDelegate()

    /**
     * Holds the last boxes received, so that a claim can update them locally and render again.
     */
    private var signInBoxes: SignInBoxs? = null

    override fun loadData() {
        super.loadData()
        // The presenter must exist before requestSignInBoxes runs below.
        mPresenter = NoobCheckInPresenter(this, NoobCheckInModel())
        mAdapter = SignBoxAdapter()
        mDay7Adapter = Day7PrizeAdapter()
        requestSignInBoxes()
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestSignInBoxes()
        }
        binding.prizeList.layoutManager = GridLayoutManager(context, 3)
        binding.prizeList.addItemDecoration(
            GridItemDecoration.Builder(context)
                .setHor(true)
                .color(resources.getColor(android.R.color.transparent))
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .build()
        )
        binding.prizeList.adapter = mAdapter
        // Only taps on tv_get are handled, and a claim is sent only when the box's draw status
        // allows it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_get -> {
                    // Any exception from the cast or a null item is swallowed, and the tap then
                    // does nothing.
                    runCatching {
                        val item = adapter.getItem(position) as SignBox
                        if (item!!.draw_status.isCanDraw()) {
                            mPresenter.noobSigin(item.checkin_days)
                        }
                    }
                }
            }
        }

        mAdapter.mDay7ProductClickListener = object : Day7ProductClickListener {
            override fun onClick(position: Int, prize: RafflePrize?) {
                mDay7ProductClickListener?.onClick(position, prize)
            }
        }

        binding.day7PrizeBoxList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.day7PrizeBoxList.addItemDecoration(
            GridItemDecoration.Builder(context)
                .setHor(false)
                .color(resources.getColor(android.R.color.transparent))
                .size(resources.getDimension(R.dimen.dp_5).toInt())
                .build()
        )
        binding.day7PrizeBoxList.adapter = mDay7Adapter

        mDay7Adapter?.mDay7ProductClickListener = object : Day7ProductClickListener {
            override fun onClick(position: Int, prize: RafflePrize?) {
                mDay7ProductClickListener?.onClick(position, prize)
            }
        }

        LoadImageUtils.loadImage(binding.rivMysteryPrize, R.mipmap.gacha_icon_noob_mystery_prize)
        //IV 背景
        binding.prizesBackground.setBackground(GachaDrawableFactory.createBeigeSolid(context))
        //索引文字背景
        binding.prizeBoxIndexText.setBackground(GachaDrawableFactory.createDiagonalOrangeGradient(context))
        //领取按钮背景
        binding.commitDay7PrizeText.setBackground(GachaDrawableFactory.createBrownGradient(context))
    }

    private fun requestSignInBoxes() {
        mPresenter.noobSigninBoxs()
    }

    override fun onGetNoobSigninBoxsSuccess(boxs: SignInBoxs) {
        // Stops the refresh spinner when the data arrives.
        finishRefresh(binding.swipeRefreshLayout)
        this.signInBoxes = boxs
        renderSignInBoxes(boxs)
    }

    private fun renderSignInBoxes(mSignBoxs: SignInBoxs) {
        var day7PrizeBox: SignBox? = null
        // For boxes for days 1 to 7, the grid gets days 1 to 6 and the day-7 box is kept aside; if
        // more than one day-7 box exists, the last one is used. With no day-7 box, the day-7 list
        // and the button text and background are set to null.
        mAdapter.setNewData((mSignBoxs!!.boxs as ArrayList<SignBox>).filter {
            if (it!!.checkin_days < cycleDays) {
                return@filter true
            }
            if (it!!.checkin_days == cycleDays) {
                day7PrizeBox = it
            }
            false
        })
        mDay7Adapter?.setNewData(day7PrizeBox?.box_prizes)
        // Without a context, the day-7 button is left as it was.
        context?.let { _context ->
            val buttonTextInfo = day7PrizeBox?.draw_status?.getShowText(_context, day7PrizeBox?.checkin_days ?: 7, true)

            binding.commitDay7PrizeText.setText(buttonTextInfo?.first)
            binding.commitDay7PrizeText.setBackground(buttonTextInfo?.second)
            // A disabled button ignores taps, so a listener left from an earlier render has no
            // effect.
            if (day7PrizeBox?.draw_status?.isCanDraw() == true) {
                binding.commitDay7PrizeText.setEnabled(true)
                binding.commitDay7PrizeText.setOnClickListener {
                    // Sends the kept box's day, or cycleDays when that day is missing.
                    mPresenter.noobSigin(day7PrizeBox?.checkin_days ?: cycleDays)
                }
            } else {
                binding.commitDay7PrizeText.setEnabled(false)
            }
        }
    }

    /**
     * signDays is the day that was just claimed; it is used to mark that box in the cache.
     */
    override fun onNoobSignSuccess(mSignBoxPrizes: SignBoxPrizes, signDays: Int) {
        mSignBoxPrizes?.let {
            // The prize dialog opens only when prizes were returned and the context resolves to an
            // activity.
            if (it!!.box_prizes != null) {
                (context?.asActivity())?.apply {
                    this.showNoticeAltDlg(it.box_prizes)
                }
            }
        }
        // With no cached boxes, nothing is marked or rendered again.
        signInBoxes?.let {
            it.boxs?.forEach {
                if (it!!.checkin_days == signDays) {
                    // Marking the box locally disables its claim without another request to the
                    // server.
                    it!!.draw_status = DrawStatus.STATUS_ALREADY_RECEIVED
                }
            }
            renderSignInBoxes(it)
        }
    }

    private class NoobCheckInBindingDelegate : ReadOnlyProperty<Fragment, FragmentNoobCheckinBinding> {

        private var binding: FragmentNoobCheckinBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentNoobCheckinBinding =
            binding ?: run {
                val rootView = try {
                    thisRef.requireView()
                } catch (e: IllegalStateException) {
                    throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
                }
                // This check rejects only a view lifecycle that is already DESTROYED.
                if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
                }
                FragmentNoobCheckinBinding.bind(rootView).also {
                    binding = it
                    TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} binding created (Fragment)")

                    // Dropping the binding on view destroy makes the next view bind a new
                    // instance.
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            TLog.d("viewBinding_log", "${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")
                            binding = null
                        }
                    })
                }
            }
    }

    /**
     * Gives each property its own delegate, which holds its own cached binding.
     */
    private fun Fragment.bindingDelegate(): ReadOnlyProperty<Fragment, FragmentNoobCheckinBinding> = NoobCheckInBindingDelegate()
}
