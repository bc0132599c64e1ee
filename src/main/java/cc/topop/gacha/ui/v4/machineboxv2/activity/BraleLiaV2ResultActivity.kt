/*
 * Shows the items won in one draw as a horizontal list that snaps to one item at a time, read from
 * the serializable "extra_data" extra. The arrows and the idle-scroll listener both go through
 * showPosition. showPosition records currentPosition and redraws the arrows and the donation area
 * for that item. The donation dialog is opened for the item at currentPosition. When its callback
 * runs, it refreshes the donation area only if that item is still the one on screen. Try results
 * hide the cabinet button, and no item in them can be given away.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BraleLiaV2ResultInfo
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.databinding.ActivityBraleLiaV2ResultBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2DonationTipsDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 开箱结果页：逐个翻看抽到的商品（格子结果在前，赠品在后），可转赠、去玩具柜或继续抽盒。
 * 试玩结果只展示，不可转赠也不进玩具柜。
 */
class BraleLiaV2ResultActivity : BaseActivity() {

    /**
     * Created on first use with no locking, so it must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBraleLiaV2ResultBinding.inflate(layoutInflater)
    }

    /**
     * Null when the extra is missing or is of another type; data and results are then empty and
     * the tip texts are null.
     */
    private var arg: BraleLiaV2ResultArg? = null
    /**
     * Index of the item whose arrows and donation area are shown; only showPosition changes it.
     */
    private var currentPosition = 0
    private val results = mutableListOf<BraleLiaV2ResultInfo>()

    private val adapter = object : BaseQuickAdapter<BraleLiaV2ResultInfo, BaseViewHolder>(R.layout.item_machine_box_v2_reslut_item) {
        override fun convert(helper: BaseViewHolder, item: BraleLiaV2ResultInfo) {
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_product), item.imageUrl)
            helper.setText(R.id.tv_product_name, item.name)
        }
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // The safe cast gives null instead of throwing on a wrong type.
        arg = intent.getSerializableExtra("extra_data") as? BraleLiaV2ResultArg
        val data = arg?.data
        results.addAll(data?.getShowResults() ?: emptyList())

        binding.ivLeft.setOnClickListener { finish() }
        binding.tvMachineName.text = arg?.machineName
        binding.tvBuyResultTips.text = data?.bought_success_tip
        // Counts every shown result, e.g. three grid results and one gift give "恭喜获得4件商品".
        binding.tvResultProductTip.text = "恭喜获得${results.size}件商品"

        binding.rvResult.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvResult.adapter = adapter
        // The snap helper settles one item in view, so the idle listener below reads the item that
        // settled.
        PagerSnapHelper().attachToRecyclerView(binding.rvResult)
        adapter.setNewData(results)
        binding.rvResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Updating only when scrolling stops skips the positions passed during a fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // This is -1 when no item is fully visible, for example on an empty list, and that
                // case is skipped.
                val pos = lm.findFirstCompletelyVisibleItemPosition()
                if (pos >= 0) showPosition(pos)
            }
        })
        // scrollTo drops targets outside 0 until results.size, so pressing past either end does
        // nothing.
        binding.ivArrowLeft.setOnClickListener { scrollTo(currentPosition - 1) }
        binding.ivArrowRight.setOnClickListener { scrollTo(currentPosition + 1) }

        val isTry = data?.isTry == true
        if (isTry) {
            binding.tvTryText.text = "试一试的结果不会发货，快去抽一个真的吧"
            binding.tvTryText.visible()
            binding.ivResultTryTip.visible()
            binding.vResultTryTip.visible()
            binding.tvGoCabinet.gone()
        } else {
            binding.tvTryText.gone()
            binding.ivResultTryTip.gone()
            binding.vResultTryTip.gone()
            binding.tvGoCabinet.text = "去玩具柜"
            binding.tvGoCabinet.setOnClickListener {
                DIntent.showIxriNoActivity(this)
                finish()
            }
        }
        binding.tvContinueToGoBuy.text = if (data?.isFromCabinet == true) "返回" else "继续抽盒"
        binding.tvContinueToGoBuy.setYellowStyle()
        binding.tvContinueToGoBuy.setOnClickListener { finish() }
        binding.tvGiveMyFriend.text = "转赠给好友"
        binding.tvGiveMyFriend.setOnClickListener { showDonationDialog() }
        // With no results, both arrows and the whole donation area end up hidden, because 0 > 0
        // and 0 < -1 are false.
        showPosition(0)
    }

    private fun scrollTo(position: Int) {
        if (position < 0 || position >= results.size) return
        binding.rvResult.smoothScrollToPosition(position)
        // Refreshes at once rather than waiting for the idle callback, which later repeats the
        // same position.
        showPosition(position)
    }

    /** 箭头、转赠区按当前这件商品刷新 */
    private fun showPosition(position: Int) {
        currentPosition = position
        // INVISIBLE keeps the arrow's space. With 3 items at position 2, the left arrow shows and
        // the right one hides.
        binding.ivArrowLeft.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        binding.ivArrowRight.visibility = if (position < results.size - 1) View.VISIBLE else View.INVISIBLE
        val item = results.getOrNull(position)
        val canGive = item != null && arg?.data?.isTry != true && item.isCanDonation
        // The item check is repeated because Kotlin does not smart-cast item through the canGive
        // value.
        if (canGive && item != null) {
            binding.tvDonationProductName.text = item.name
            binding.tvDonationProductName.visible()
            if (item.isHasDonationed) {
                binding.tvDonationLabel.text = "已转赠"
                binding.tvDonationLabel.visible()
                binding.ivIsDonation.visible()
                binding.tvGiveMyFriend.gone()
            } else {
                binding.tvDonationLabel.gone()
                binding.ivIsDonation.gone()
                binding.tvGiveMyFriend.visible()
            }
        } else {
            binding.tvDonationProductName.gone()
            binding.tvDonationLabel.gone()
            binding.ivIsDonation.gone()
            binding.tvGiveMyFriend.gone()
        }
    }

    private fun showDonationDialog() {
        // The position is captured because the user may page to another item while the dialog is
        // open.
        val item = results.getOrNull(currentPosition) ?: return
        val position = currentPosition
        BraleLiaV2DonationTipsDialogFragment.newInstance(item.donationCabinetId) {
            // The flag is set on the captured item object, so it stays even if the user paged
            // away. The redraw happens only while that item is still shown.
            item.isHasDonationed = true
            if (position == currentPosition) showPosition(position)
        }.showDialogFragment(this)
    }
}
