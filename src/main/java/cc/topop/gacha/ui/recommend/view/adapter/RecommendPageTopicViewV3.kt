/*
 * Shows a home-page topic card: a snapping horizontal list of topics above a horizontal list of
 * machines, with a featured machine's cover, blurred backdrop, title and type badge. setData fills
 * the topic adapter from the card and selects its first entry. setTopicData then fills the machine
 * list, title and more-link from one topic, and setMachineInfo fills the featured area from one
 * machine. Topic taps, topic snaps and machine taps all lead into these two methods, which share
 * mTopicTargetUri, machineData and the topic items' selection flags.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.home.HomeMachineTopicAdapter
import app.adapter.home.RecommendMachineAdapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRecommendPageTopicViewV3Binding
import cc.topop.gacha.ui.widget.recycleView.GravitySnapHelper

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class RecommendPageTopicViewV3 constructor(
    context: Context,
    set: AttributeSet?
) :
    ConstraintLayout(context, set) {
    private val binding: ItemRecommendPageTopicViewV3Binding

    /**
     * Last card given to setData, kept so the snap callback can rebuild the view from it.
     */
    var mCard: HomeCard<*>? = null
    /**
     * Machine currently featured, which the cover click opens in the direct-buy screen; it stays
     * null until a topic with a machine, or a machine tap, sets it.
     */
    var machineData: Machine? = null
    /**
     * Target of the selected topic; while it is null the more buttons do nothing.
     */
    var mTopicTargetUri: String? = null

    var mMachineAdapter: RecommendMachineAdapter = RecommendMachineAdapter()
    var mTopicAdapter: HomeMachineTopicAdapter = HomeMachineTopicAdapter()
    var mGravitySnapHelper: GravitySnapHelper
    var mCurrentPosition = 0
    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemRecommendPageTopicViewV3Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The snap position is an adapter position; its item id from mTopicAdapter is used as the
        // index into items and into the indicator, so the topic and indicator follow the snapped
        // item.
        mGravitySnapHelper = GravitySnapHelper(
            Gravity.START,
            false,
        ) { position: Int ->
            if (binding.topicsList.layoutManager is LinearLayoutManager) {
                // Positions close to Int.MAX_VALUE reload the card from the start
                if (position <= Int.MAX_VALUE - 1000) {
                    mCurrentPosition = position
                    TLog.d("scroll_distance_IDLE", "position = $position")
                    val items = mTopicAdapter.items
                    setTopicData(items?.getOrNull(mTopicAdapter.getItemId(position).toInt()))
                    binding.indicatorLayout.updateSelection(
                        mTopicAdapter.getItemId(position).toInt()
                    )
                } else {
                    // The whole card is rebuilt with setData, which resets the topics, indicators
                    // and first selection.
                    setData(mCard)
                }
            }
        }
        // Same routing as moreImage below.
        binding.moreView.setOnClickListener {
            kotlin.run {
                mTopicTargetUri?.let {
                    RouterUtils.startActivity(
                        context,
                        it
                    )
                }
            }
        }
        binding.coverImage.setOnClickListener {
            kotlin.run {
                DIntent.showSwitchTwistEggDirectBuyActivity(
                    context,
                    machineData
                )
            }
        }
        // Asks the parent not to intercept touches on the topic list, so an enclosing scroller
        // does not take over horizontal drags; returning false leaves the event to the list's own
        // handling.
        binding.topicsList?.setOnTouchListener { view: View, event: MotionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.topicsList?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mGravitySnapHelper.attachToRecyclerView(binding.topicsList)

        binding.topicsList?.adapter = mTopicAdapter
        // A tap selects the tapped topic at once, then scrolls it into view and restarts the list,
        // without waiting for a snap.
        mTopicAdapter.setOnItemClickListener(object : OnHomeMachineTopicItemClickListener {
            override fun onClick(homeCardDetail: HomeCardDetail<*>, position: Int) {
                setTopicData(homeCardDetail)
                binding.indicatorLayout.updateSelection(
                    mTopicAdapter.getItemId(position).toInt()
                )
                smoothScrollItemIntoView(
                    position,
                    binding.topicsList
                )
                binding.topicsList.restart()
            }
        })
        binding.moreImage.setOnClickListener {
            mTopicTargetUri?.let { RouterUtils.startActivity(context, it) }
        }
        binding.machinesList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.machinesList.adapter = mMachineAdapter
        // A machine tap only changes the featured machine; the topic and the machine list stay as
        // they are.
        mMachineAdapter.setOnItemClickListener { adapter, _, position ->
            val dataItem = adapter.getItem(position)
            if (dataItem != null && dataItem is Machine) {
                setMachineInfo(dataItem)
            }
        }
    }

    /**
     * Shows the view only if the card's detail data is non-empty; otherwise it hides the whole
     * view. Entries that are not HomeCardDetail are dropped from the topic list, but the first raw
     * entry goes to setTopicData, which ignores anything that is not a HomeCardDetail.
     */
    fun setData(card: HomeCard<*>?) {
        val cardChildren = card?.detail?.data
        this.mCard = card
        if (cardChildren != null && cardChildren.size > 0) {
            this.visibility = View.VISIBLE
            val data: ArrayList<HomeCardDetail<*>>
            val topicLists = ArrayList<HomeCardDetail<*>>()
            if (cardChildren.isNotEmpty()) {
                for (o in cardChildren) {
                    if (o is HomeCardDetail<*>) {
                        topicLists.add(o)
                    }
                }
                data = topicLists
                mTopicAdapter.setNewData(data)

            }
            setTopicData(cardChildren[0])
            // Indicators are counted from the filtered adapter items, not from the raw card data.
            binding.indicatorLayout.resetIndicatorsByCount(mTopicAdapter.items?.size ?: 0)
            binding.topicsList.setHor(true)
            binding.topicsList?.start()
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Takes the first and last attached children as the visible range. A position outside that
     * range goes through smoothScrollToPosition. A position inside it is scrolled by its child's
     * left offset so it lands at the start. Example: with 3..5 visible, position 4 gives child
     * index 1, and the list scrolls by that child's left.
     */
    fun smoothScrollItemIntoView(
        position: Int,
        mRecyclerView: RecyclerView
    ) {

        val firstVisibleIndex = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
        val lastVisibleIndex =
            mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))
        if (position < firstVisibleIndex) {
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastVisibleIndex) {
            val childIndex = position - firstVisibleIndex
            if (childIndex >= 0 && childIndex < mRecyclerView.childCount) {
                mRecyclerView.smoothScrollBy(mRecyclerView.getChildAt(childIndex).left, 0)
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Accepts Any so raw card entries can be passed in; a value that is not a HomeCardDetail
     * leaves the view unchanged.
     */
    private fun setTopicData(topicData: Any?) {
        if (topicData != null && topicData is HomeCardDetail<*>) {
            val cardOne: HomeCardDetail<*> = topicData
            val children = cardOne.data
            mTopicTargetUri = cardOne.target_uri
            // Only the first child becomes the featured machine, and only if it is a Machine; a
            // topic without one keeps the previous featured machine.
            if ((children?.size ?: 0) > 0) {
                val childOne = children?.get(0)
                if (childOne != null && childOne is Machine) {
                    setMachineInfo(childOne)
                }
            }
            binding.topicTitleText.text = cardOne.title.toString()
            if (cardOne.target_uri != null) {
                binding.moreImage.visibility = View.VISIBLE
            } else {
                binding.moreImage.visibility = View.GONE
            }
            val cardData = cardOne.data
            // Null data gives the machine adapter null. Non-null data gives it only the Machine
            // entries, which may be an empty list.
            var machines: ArrayList<Machine>? = null
            if (cardData != null) {
                machines = ArrayList()
                for (datum in cardData) {
                    if (datum is Machine) {
                        machines.add(datum)
                    }
                }
            }
            mMachineAdapter.setNewData(machines)

            val items = mTopicAdapter.items
            if (items != null) {
                // Selection is matched by image and title, not by identity, so every topic whose
                // image and title equal cardOne's is marked selected.
                for (item in items) {
                    item?.let {
                        item.isSelect =
                            item.image == cardOne.image && item.title == cardOne.title
                    }
                }
            }
            // Full refresh, because any item's selection flag may have changed.
            mTopicAdapter.notifyDataSetChanged()
        }
    }

    private fun setMachineInfo(d: Machine) {
        machineData = d
        // Checks run in this order and the first match wins, so a machine that passes several
        // checks gets the earliest badge; a machine that passes none hides the badge.
        when {
            d.isMangHeMachine() -> {
                binding.tipImage.visibility = View.VISIBLE
                binding.tipImage.setImageResource(R.mipmap.gacha_icon_home_topic_machine_box)
            }
            d.isShopMachine() -> {
                binding.tipImage.visibility = View.VISIBLE
                binding.tipImage.setImageResource(R.mipmap.gacha_icon_home_topic_machine_shop)
            }
            d.isDefaultMachine() -> {
                binding.tipImage.visibility = View.VISIBLE
                binding.tipImage.setImageResource(R.mipmap.gacha_icon_home_topic_machine)
            }
            else -> {
                binding.tipImage.visibility = View.GONE
            }
        }
        binding.topicDescriptionText.text = d.title
        // The image loads asynchronously; a null head leaves the previous cover and background in
        // place.
        d.head?.let {
            LoadImageUtils.loadImageView(
                context,
                it,
                object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        // The cover gets the bitmap as loaded; the background gets the copy that
                        // BitmapUtil.bitmapBlur returns for the argument 5.
                        binding.coverImage.setImageBitmap(resource)
                        binding.imageBackground.setImageBitmap(
                            BitmapUtil.bitmapBlur(
                                context,
                                resource,
                                5
                            )
                        )
                    }
                })
        }
    }
}
