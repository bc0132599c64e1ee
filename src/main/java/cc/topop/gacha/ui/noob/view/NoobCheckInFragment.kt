/*
 * Shows a new-user check-in screen that asks the presenter for sign-in boxes and, on success,
 * splits them into a grid of earlier days and a separate day-seven section with its own horizontal
 * prize list and claim button. The presenter reports back through onGetNoobSigninBoxsSuccess and
 * onNoobSignSuccess; both paths end in bindSignInBoxes. After a successful claim, the stored
 * response is patched and bound again. initView must run before any callback, because the
 * presenter and both adapters are lateinit.
 */
package cc.topop.gacha.ui.noob.view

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
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import gacha.view.GachaDrawableFactory
import cc.topop.gacha.ui.noob.contract.NoobCheckInContract
import app.noob.model.NoobCheckInModel
import app.noob.NoobCheckInPresenter
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener
import cc.topop.gacha.ui.noob.adapter.NoobCheckInDay7PrizeAdapter
import cc.topop.gacha.ui.noob.adapter.NoobCheckInPrizeAdapter

import kotlinx.android.synthetic.main.fragment_noob_checkin.*

/**
 * @Describe 新人签到
 */
class NoobCheckInFragment: BaseLazyFragment(), NoobCheckInContract.IView{
    // The day whose box is split out of the grid; the fallback values of 7 below match it.
    private val targetDay = 7
    lateinit var mPresenter: NoobCheckInContract.IPresenter
    lateinit var mAdapter: NoobCheckInPrizeAdapter
    lateinit var mDay7Adapter: NoobCheckInDay7PrizeAdapter
    // Optional host hook; both adapters forward prize clicks to it, and while it is null those
    // clicks do nothing.
    var mDay7ProductClickListener: Day7ProductClickListener? = null



    private fun requestSignInBoxes() {
        mPresenter.noobSigninBoxs()
    }
    private fun bindSignInBoxes(boxs: SignInBoxs) {
        // For example, boxes for days 1 to 7 put days 1–6 in the grid and day 7 here; a box for a
        // later day lands in neither. If two boxes share day 7, the last one wins.
        var day7Box: SignBox? = null
        // Days before the target day go to the grid; the target day's box is shown separately
        val regularBoxes = (boxs.boxs as ArrayList<SignBox>).filterTo(
                mutableListOf()
        ) {
            if (it.checkin_days < targetDay) {
                true
            } else {
                if (it.checkin_days == targetDay) {
                    day7Box = it
                }
                false
            }
        }
        mAdapter.setNewData(regularBoxes)
        // With no day-seven box this passes null to the adapter.
        mDay7Adapter.setNewData(day7Box?.box_prizes)
        context?.let { ctx ->
            val showText = day7Box?.draw_status?.getShowText(ctx, day7Box?.checkin_days?:7, true)
            tv_commit_day7_prize.text = showText?.first
            tv_commit_day7_prize.background = showText?.second
            // The button is enabled, and its click asks to sign in for that day, only when a
            // status exists and allows drawing.
            day7Box?.draw_status?.let {
                if (it.isCanDraw()) {
                    tv_commit_day7_prize.isEnabled = true
                    tv_commit_day7_prize.setOnClickListener {
                        mPresenter.noobSigin(day7Box?.checkin_days ?: 7)
                    }
                } else {
                    tv_commit_day7_prize.isEnabled = false
                }
            } ?: run {
                tv_commit_day7_prize.isEnabled = false
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_noob_checkin

    override fun onGetNoobSigninBoxsSuccess(boxs: SignInBoxs) {
        // Ends the pull-to-refresh animation started by the swipe listener.
        finishRefresh(swipe_refresh_layout)
        // Kept so onNoobSignSuccess can update the draw status locally and rebind without another
        // request.
        signInBoxs = boxs;
        bindSignInBoxes(boxs)
    }

    // Stays null until the first successful load, so a claim reported before then only shows the
    // dialog.
    private var signInBoxs: SignInBoxs? = null

    override fun initView() {
        super.initView()
        mPresenter = NoobCheckInPresenter(this, NoobCheckInModel())
        mAdapter = NoobCheckInPrizeAdapter()
        mDay7Adapter = NoobCheckInDay7PrizeAdapter()
        requestSignInBoxes()
        swipe_refresh_layout.setOnRefreshListener {
            requestSignInBoxes()
        }
        // Three columns, so days 1 to 6 fill two rows.
        rv_prize.layoutManager = GridLayoutManager(context, 3)
        rv_prize.addItemDecoration(
                GridItemDecoration.Builder(context)
                        .setHor(true)
                        .color(resources.getColor(android.R.color.transparent))
                        .size(resources.getDimension(R.dimen.dp_8).toInt())
                        .build()
        )
        rv_prize.adapter = mAdapter


        // A tap on the claim view signs in only when that box can still be drawn.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tv_get -> {
                    // Errors from the item lookup or the cast are swallowed, so a bad position is
                    // ignored.
                    runCatching {
                        val box = adapter.getItem(position) as SignBox
                        if (box.draw_status.isCanDraw()) {
                            mPresenter.noobSigin(box.checkin_days)
                        }
                    }
                }
            }
        }

        mAdapter.mDay7ProductClickListener = (object : Day7ProductClickListener {
            override fun onClick(position: Int, prize: RafflePrize?) {
                mDay7ProductClickListener?.onClick(position, prize)
            }
        })


        rv_day7_prize_boxs.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv_day7_prize_boxs.addItemDecoration(
                GridItemDecoration.Builder(context)
                        .setHor(false)
                        .color(resources.getColor(android.R.color.transparent))
                        .size(resources.getDimension(R.dimen.dp_5).toInt())
                        .build()
        )
        rv_day7_prize_boxs.adapter = mDay7Adapter

        mDay7Adapter?.mDay7ProductClickListener = (object : Day7ProductClickListener {
            override fun onClick(position: Int, prize: RafflePrize?) {
                mDay7ProductClickListener?.onClick(position, prize)
            }
        })

        LoadImageUtils.loadImage(riv_mystery_prize, R.mipmap.gacha_icon_noob_mystery_prize)
        v_prizes_bg.background = GachaDrawableFactory.createBeigeSolid(context)
        tv_prize_box_index.background = GachaDrawableFactory.createDiagonalOrangeGradient(context)
        tv_commit_day7_prize.background = GachaDrawableFactory.createBrownGradient(context)


    }

    // Shows the won prizes, if any. It then sets every box with the claimed day to already
    // received and rebinds without a new request, so the grid and the day-seven button update at
    // once.
    override fun onNoobSignSuccess(mSignBoxPrizes: SignBoxPrizes, checkinDays: Int) {
        mSignBoxPrizes.box_prizes?.let {
            context?.asActivity()?.showNoticeAltDlg(it)
        }
        signInBoxs?.boxs?.forEach {
            if (it.checkin_days == checkinDays) {
                it.draw_status = DrawStatus.STATUS_ALREADY_RECEIVED
            }
        }
        signInBoxs?.let {
            bindSignInBoxes(it)
        }
    }


}
