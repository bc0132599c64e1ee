/*
 * Shows up to eight order bonus prizes in a 3x3 grid around a central draw button, then animates a
 * highlight around the ring and reveals the won prize. setGiftList trims or pads the list to
 * eight, appends the button, and reorders it through posMap, so list index order runs clockwise
 * round the grid while adapter order runs row by row. Tapping the centre cell reports onDrew to
 * the listener. startSelectAnimation takes a draw result, finds the winning index in mList, drives
 * setSelectionPosition from a 100 ms timer, and finally swaps the grid for the result panel.
 * mTargetGiftUrl, set by the animation, is what the commit button opens.
 */
package cc.topop.gacha.ui.order.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import order.OrderBonusPrizeAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize
import cc.topop.gacha.bean.responsev4.BonusPrizeResponse
import cc.topop.gacha.bean.responsev4.OrderBonusPrize
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemOrderSuccessGetGiftViewBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import java.util.concurrent.TimeUnit

class OrderGetGiftView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ItemOrderSuccessGetGiftViewBinding


    /**
     * Opened by the activity-rule link; set by setGiftList.
     */
    var ruleUrl: String? = null
    /**
     * Receives onDrew when the centre button cell is tapped.
     */
    var mOrderGetGiftViewDrewClickListener: OrderGetGiftViewDrewClickListener? = null

    /**
     * Prize list in ring order: indexes 0–7 are prizes or placeholders clockwise from the
     * top-left, and index 8 is the draw button. After setGiftList it may be the caller's own list
     * object.
     */
    var mList: ArrayList<OrderBonusPrize>? = null


    private fun initRecyclerView() {
        binding.rvGift.layoutManager = GridLayoutManager(context, 3)
        binding.rvGift.adapter = mAdapter
        binding.rvGift.addItemDecoration(GridItemDecoration.Builder(context)
                .setBorder(true)
                .setHead(false)
                .color(this.resources.getColor(R.color.gacha_color_white))
                .size(this.resources.getDimension(R.dimen.dp_5).toInt())
                .build())

        // Only the centre cell reacts. startIndex here is the class field (adapter position 4),
        // not the local of the same name in startSelectAnimation.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                startIndex -> {
                    mOrderGetGiftViewDrewClickListener?.onDrew()
                }
            }
        }
    }

    /**
     * Holds the running highlight timer so that a new animation or disposeTimer can stop it.
     */
    var disposable: Disposable? = null
    fun disposeTimer() {
        disposable?.dispose()
    }

    /**
     * 停止并开始停留在中奖位置的选择动画
     *
     * @param response BonusPrizeResponse 抽奖结果
     *
     */
    fun startSelectAnimation(response: BonusPrizeResponse?) {
        // Only the first item of the response counts as the won prize.
        val prize = response?.prize?.items?.firstOrNull()?.value

        // Each supported prize type yields an (id, target link) pair; any other type shows a toast
        // and leaves both null.
        val data = when (val tmp = prize) {
            is DiscountCouponPrize -> tmp.prizeId to tmp.prizeTarget
            is CouponResponseBean.CouponsBean -> tmp.id to tmp.target_uri
            is BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean -> tmp.prize_id to tmp.target_url
            else -> {
                ToastUtils.showShortToast("有未知奖励类型，请联系客服，升级客户端")
                null
            }
        }
        val prize_id = data?.first
        // Stays 0 if no list entry matches the prize id, so the highlight then stops at the
        // top-left cell.
        var startIndex = 0
        mTargetGiftUrl = data?.second

        mList?.let {
            // 寻找位置
            for (i in 0 until it.size) {
                if (it[i].prize_id == prize_id) {
                    startIndex = i
                    break
                }
            }

            // 总步数：先跑圈，再停在中奖位置
            val count = startIndex + 33

            // Stops any earlier animation so that two timers never move the highlight at once.
            disposable?.dispose()

            // Emits ticks 0..count, one every 100 ms. With the prize at index 5, count is 38:
            // ticks 0–36 circle the ring, tick 37 settles on index 5, and tick 38 shows the
            // result, about 3.8 s in all.
            Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                    .take((count + 1).toLong())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any> {
                        private fun onTick(num: Long) {

                            TLog.d("observable.inverval", "num = $num")
                            when (true) {
                                (num.toInt() == count) // 展示结果
                                -> showPrizeResult(prize)
                                (num.toInt() + 1 == count) // 停留在中奖位置
                                -> setSelectionPosition(startIndex)
                                else // 这里就是跑圈，需要把8个奖品都选择一遍，所以需要查数组坐标，然后赋值转换
                                -> {
                                    // With nine adapter items this is 8, so the modulo walks ring
                                    // indexes 0–7 and never lands on the draw button at index 8.
                                    val size = mAdapter.data.size - 1
                                    val position = num.toInt() % size
                                    TLog.d("observable.inverval", "num = $num" + ",select position = $position")
                                    setSelectionPosition(position)
                                }
                            }
                        }

                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            // Kept so that disposeTimer and the next startSelectAnimation can
                            // cancel this run.
                            disposable = d
                        }

                        override fun onNext(t: Any) {
                            // interval emits Long values; the cast lets them pass through the
                            // Observer<Any> signature.
                            onTick((t as Number).toLong())
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        }
    }

    /**
     * Sets ruleUrl and rebuilds the adapter data. It must run before startSelectAnimation, which
     * looks up the winning index in mList.
     */
    fun setGiftList(list: ArrayList<OrderBonusPrize>, ruleUrl: String?) {
        this.ruleUrl = ruleUrl
        // A list longer than lotteryCount is copied down to its first eight entries. A shorter or
        // equal list is used as it is, so the padding and button below are added to the caller's
        // list.
        mList = when {
            list.size > lotteryCount -> {
                val mTmp = ArrayList<OrderBonusPrize>()
                for (i in 0 until list.size) {
                    if (i < lotteryCount) {
                        mTmp.add(list[i])
                    }
                }
                mTmp
            }
            else -> list
        }

        try {
            val emptyCount: Int
            var prizeCount: Int
            mList?.let { mList ->
                if (mList.size < lotteryCount) {
                    // 小于8按照8算
                    prizeCount = mList.size
                    // For example, five prizes give three placeholders, and the button then lands
                    // at index 8.
                    emptyCount = lotteryCount - prizeCount
                    repeat(emptyCount) {
                        val empty = OrderBonusPrize(" ", "奖品库存不足").apply {
                            this.isEmpty = true
                        }
                        mList.add(empty)
                    }
                }
                // 中间的抽奖按钮
                val prize = OrderBonusPrize()
                prize.isLotteryButton = true
                // Appended last so it sits at ring index 8, which posMap places at adapter
                // position 4, the centre.
                mList.add(prize)

                // 转换网格-线性
                var orderMap = mutableListOf<OrderBonusPrize>()
                // mapOf keeps insertion order, so keys run 0..8 and orderMap comes out in adapter
                // (row-by-row) order.
                for (entry in posMap){
                    // key为适配器位置，value为索引位置
                    val index = entry.key
                    val value = entry.value
                    orderMap.add(mList[value])
                }
                mAdapter.setNewData(orderMap)
            }
        } catch (e: Throwable) {
            // Any failure while building the list is only logged; the adapter keeps its previous
            // data.
            TLog.d("error", "error -> ${e.message}")
        }
    }

    /**
     * 抽奖结果，奖品显示
     * @param prize Any?
     */
    private fun showPrizeResult(prize: Any?) {
        // Unknown types give a null image and title.
        val data = when (val tmp = prize) {
            is DiscountCouponPrize -> tmp.prizeImage to tmp.prizeName
            is CouponResponseBean.CouponsBean -> tmp.image to tmp.title
            is BaseBeanNoData.ReceiveBean.ItemBean.TypeValueBean -> tmp.image to tmp.title
            else -> null
        }
        // The result panel replaces the grid; nothing here switches back.
        binding.clGiftResult.visible()
        binding.rvGift.gone()
        LoadImageUtils.loadImage(binding.ivGiftResultImage, data?.first)
        binding.successTitle.text = data?.second
    }

    /**
     * Number of ring cells; the draw button makes nine grid items.
     */
    val lotteryCount = 8

    /*
    0   1   2  --  0   1   2
    7   *   3  --  7   抽   3
    6   5   4  --  6   5   4
    */
    /**
    key:panelPosition 适配器位置
    value:mappingPosition 奖品库中位置
    */
    var posMap: Map<Int, Int> = mapOf(0 to 0, 1 to 1, 2 to 2, 3 to 7, 4 to 8,
            5 to 3, 6 to 6, 7 to 5, 8 to 4)

    /**
     * Reverse lookup from ring index to adapter position. It returns -1 only for an index absent
     * from posMap's values, which cover 0..8.
     */
    private fun getPosKeyByValue(mappingPosition: Int): Int {
        for (entry in posMap) {
            val key = entry.key
            val value = entry.value
            if (value == mappingPosition) {
                return key
            }
        }
        return -1
    }


    /**
     * 当前选中的奖品库位置，-1表示未选中
     */
    var selectPosition = -1

    /**
     * Link of the won prize, opened by the commit button; null when the prize type was unknown.
     */
    var mTargetGiftUrl: String? = null
    /**
     * Moves the highlight to a ring index. It clears the select flag on the previously highlighted
     * cell, then sets it on the new one, refreshing only those two cells.
     */
    fun setSelectionPosition(mappingPosition: Int){
        val priorPosition = selectPosition
        selectPosition = mappingPosition
        if (priorPosition != -1) {
            val panelPosition = getPosKeyByValue(priorPosition)
            mAdapter.getItem(panelPosition)?.select = false
            mAdapter.notifyItemChanged(panelPosition)
        } else {
            // On the first selection there is no earlier cell to clear, so the whole list is
            // refreshed.
            mAdapter.notifyDataSetChanged()
        }
        val panelPosition = getPosKeyByValue(mappingPosition)
        mAdapter.getItem(panelPosition)?.select = true
        TLog.d("adapter", "set select position = $mappingPosition , adapter position = $panelPosition")
        mAdapter.notifyItemChanged(panelPosition)

    }

    var mAdapter = OrderBonusPrizeAdapter()

    // 中间抽奖按钮的适配器位置
    private val startIndex = 4

    /**
     * Receives image clicks forwarded from the adapter.
     */
    var mIImageListClickListener2: IImageListClickListener2? = null

    /**
     * Placed after mAdapter, startIndex and posMap so those properties are already initialised
     * when initRecyclerView and the click hooks use them; Kotlin runs initialisers and init blocks
     * in source order.
     */
    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this FrameLayout as its child.
        binding = ItemOrderSuccessGetGiftViewBinding.inflate(inflater, this, true)

        initRecyclerView()
        binding.commitButton.setOnClickListener {
            mTargetGiftUrl?.let { RouterUtils.startActivity(context, it) }
            StatisticsUtils.eventDefault(context, TrackData.Order.order_lottery_use)
        }
        binding.activityRule.setOnClickListener {
            ruleUrl?.let { RouterUtils.startActivity(context, it) }
        }

        // Relays adapter image clicks to mIImageListClickListener2. The listener is read at click
        // time, so it may be set after construction.
        mAdapter.mIImageListClickListener2 = object : IImageListClickListener2 {
            override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, itemIndex: Int) {
                mIImageListClickListener2?.onClick(mClickImage, mapping, mUris, itemIndex)
            }
        }
    }
}
