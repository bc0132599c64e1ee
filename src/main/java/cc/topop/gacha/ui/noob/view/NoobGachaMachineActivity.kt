/*
 * Runs the beginner free gacha-machine screen. Each onResume asks the machine presenter for
 * machine data and the noob presenter for the user's fragment count, and reloads the recharge
 * balance. The presenter callbacks fill the text views and hand the machine to the machine layout.
 * A play in that layout triggers a draw, and a successful draw starts the same refresh again. The
 * presenters and iwHelper are lateinit, so init must run before onResume, any callback or a back
 * press uses them.
 */
package cc.topop.gacha.ui.noob.view

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import app.model.NoobInfoRefresh
import app.noob.NoobGachaMachinePresenter
import app.noob.NoobPresenter
import app.noob.model.NoobGachaMachineModel
import app.noob.model.NoobModel
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityNoobGachaMachineBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.noob.contract.NoobContract
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract
import cc.topop.gacha.ui.noob.widget.PlayListener
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper

class NoobGachaMachineActivity : BaseActivity(), NoobGachaMachineContract.IView, View.OnClickListener, NoobContract.IView {

	/**
	 * With LazyThreadSafetyMode.NONE the lazy is not synchronized; the first access inflates the
	 * layout and writes the log line once.
	 */
	val binding by lazy(LazyThreadSafetyMode.NONE) {
		TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
		ActivityNoobGachaMachineBinding.inflate(layoutInflater)
	}
	lateinit var mPresenter: NoobGachaMachineContract.IPresenter
	lateinit var mNoobPresenter: NoobContract.IPresenter
	var noobMachine: NoobMachine? = null

	override fun getPageView(): View =binding.root
	lateinit var iwHelper: ImageWatcherHelper

	override fun getImmersionBarColor() = R.color.recommd_title_color

	override fun getNavigationBottomColor() = R.color.black

	private fun resetPlayView() {
		binding.titleBinding.rechargeLayout.loadBalance()
	}

	override fun getTrackPageName() = "新手商品"

	override fun init(bundle: Bundle?) {
		mPresenter = NoobGachaMachinePresenter(this, NoobGachaMachineModel())
		mNoobPresenter = NoobPresenter(this, NoobModel())
		iwHelper = ImageWatcherHelper.with(this, SimpleLoader())
		setupViews()
	}

	override fun onBackPressed() {
		// Normal back handling only runs when the image viewer reports that it did not consume the
		// press.
		if (!iwHelper.handleBackPressed()) {
			super.onBackPressed()
		}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.iv_post_relate -> {
			}
			R.id.iv_back -> {
				AppActivityManager.getAppManager().finishActivity(this)
			}
			R.id.iv_coll_list -> {
			}
			// This branch matches the binding's own view id rather than an R.id constant; because
			// when branches are tried in order, an earlier branch with an equal id would take the
			// click first.
			binding.titleBinding.ivIxriNo.id -> {
				DIntent.showIxriNoActivity(this)
			}
			R.id.iv_camera -> {
				DIntent.openPublishActivity(this)
			}
			R.id.tv_recharge -> {
				DIntent.showRechargeActivity(this)
			}
			else -> {
			}
		}
	}

	override fun onGetNoobInfoSuccess(info: NoobInfo, isRefresh: Boolean) {
		binding.tvNoobMachineFragmentCount.text = "  我的光环：${info.fragment_quantity}  "
	}

	override fun onGetNoobMachineSuccess(mNoobMachine: NoobMachine) {
		noobMachine = mNoobMachine
		binding.tvNoobMachineName.text = "新手趣扭扭"
		binding.tvNoobMachineTip.text = mNoobMachine.free_machine?.getDescription()
		// Example: consume_amount 10 gives s = "10 " and s1 = " 10 光环/次 ", so the span covers
		// indices 1 to 4 and enlarges only the number to 21sp.
		val s = mNoobMachine.free_machine?.consume_amount.toString() + " "
		val s1 = " ${s}光环/次 "
		binding.tvNoobMachinePrice.text = SpannableStringBuilder(s1).apply {
			setSpan(
				AbsoluteSizeSpan(
					resources.getDimension(R.dimen.textsize_21sp).toInt()
				),
				s1.indexOf(s),
				s1.indexOf(s) + s.length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}

		binding.tvNoobMachineCountAlreadyDraw.text = "  已抽 ${mNoobMachine.free_machine?.draw_times} 次  "

		// The listener is set again on every machine refresh, so thumbnails tapped in the layout
		// always open in this activity's image viewer.
		binding.noobMachineLayout.mIImageListClickListener = (object : IImageListClickListener {
			override fun onClick(view: ImageView, imageViews: SparseArray<ImageView>, uris: List<Uri>) {
				iwHelper.show(view, imageViews, uris)
			}
		})

		binding.noobMachineLayout.setData(mNoobMachine)
	}

	override fun onNoobMachineDrawSuccess(mRaffleAssistBoxPrize: RaffleAssistBoxPrize) {
		// Requesting the machine again right away lets the draw count and description update after
		// each draw.
		mPresenter.noobMachine()
		TLog.d(TAG, "onNoobMachineDrawSuccess -> $mRaffleAssistBoxPrize")
		// Only the first prize item is used; an empty or missing item list skips the result screen
		// and the refresh post.
		if ((mRaffleAssistBoxPrize.prize?.items?.size ?: 0) > 0) {
			var id: Int? = null
			var desc = ""
			val findProduct = mRaffleAssistBoxPrize.prize?.items?.get(0)
			var result: Pair<String?, String?>? = null
			val findId = findProduct?.value
			// A coupon item must carry a CouponsBean, and any other type must carry a
			// TypeValueBean. Otherwise result stays null and no result screen opens.
			when (findProduct?.itemType) {
				BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON -> {
					if (findId is CouponResponseBean.CouponsBean){
						id = findId.id
						desc = findId.description ?: ""
						result = Pair(findId.title, findId.image)
					}
				}
				else -> if (findId is BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean) {
					id = findId.id?.toInt()
					desc = findId.description ?: ""
					result = Pair(findId.getShowTitle(), findId.image)
				}
			}
			val pair = result

			// This is posted before the title and image check, so listeners refresh even when no
			// result screen is shown.
			RxBus.default?.post(NoobInfoRefresh(true))
			// An empty title or image blocks the result screen. A null one still passes and is
			// sent as "". The screen only opens after the layout's jumpPig animation calls back.
			if (pair != null && findProduct != null && pair.first != "" && pair.second != "") {
				binding.noobMachineLayout.jumpPig {
					TLog.d("noob_result", "data - > $findProduct")
					DIntent.showNoobResultActivity2(
						this,
						pair.first ?: "",
						pair.second ?: "",
						id ?: 0,
						findProduct.itemType, desc,
					)
				}
			}
		}
	}


	override fun onNoobMachineTasksSuccess(mNoobTasks: NoobTasks) {

	}

	override fun onResume() {
		super.onResume()
		// Both requests run on every resume, so returning from recharge or result screens shows
		// fresh counts.
		mPresenter.noobMachine()
		mNoobPresenter.noobInfo(true)
		resetPlayView()
	}

	override fun showError(msg: String) {
		super.showError(msg)
	}

	fun setupViews() {
		binding.titleBinding.ivPostRelate.visibility = View.GONE
		binding.titleBinding.ivCollList.visibility = View.GONE
		binding.titleBinding.ivCamera.visibility = View.GONE

		binding.titleBinding.ivPostRelate.setOnClickListener(this)
		binding.titleBinding.ivBack.setOnClickListener(this)
		binding.titleBinding.ivCollList.setOnClickListener(this)
		binding.titleBinding.ivIxriNo.setOnClickListener(this)
		binding.titleBinding.ivCamera.setOnClickListener(this)
		// A play in the machine layout goes straight to a draw request, and its result comes back
		// in onNoobMachineDrawSuccess.
		binding.noobMachineLayout.mPlayListener = (object : PlayListener {
			override fun onPlay() {
				mPresenter.noobMachineDraw()
			}
		})
	}

}
