/*
 * Shows collection progress as text plus a bar, and opens a destination when tapped. bindData
 * stores the URL, machine id and source type that the click handler reads when a tap happens.
 * Before bindData runs, a tap falls back to a route with an empty machine id and the default
 * source type. showProgress works independently of bindData.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.common.expand.getLuckRank
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemClooectedBonusViewBinding

import app.user.UserSession

/**
 *  全部收藏自定义View
 */
class CollectedBonusView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding: ItemClooectedBonusViewBinding

    var mTargetUrl: String? = null

    var mMachineId: Long? = null
    var mCollectedBonusSourceType: CollectedBonusSourceType = CollectedBonusSourceType.Type_Default

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        binding = ItemClooectedBonusViewBinding.inflate(LayoutInflater.from(getContext()), this)

        // Logged-out users get the login guide. Logged-in users go to mTargetUrl when it is set,
        // or else to a luck-rank route built from the machine id (empty string when null) and the
        // source code.
        binding.root.setOnClickListener {
            if (UserSession.isLogin()) {
                if (mTargetUrl != null) {
                    RouterUtils.startActivity(context, mTargetUrl!!)
                } else {
                    RouterUtils.startActivity(context, getLuckRank(0, mMachineId?.toString() ?: "", mCollectedBonusSourceType.type))
                }
            } else {
                DIntent.showGuideLoginActivity(context)
            }
        }
    }

    fun showProgress(progress: Int, total: Int) {
        // For progress 3 and total 10, this shows 已收集3/10 and fills the bar to 3 of 10.
        binding.collectText.text = "已收集$progress/$total"
        binding.progressBar.setMax(total)
        binding.progressBar.setProgress(progress)
    }

    /**
     * 页面数据绑定
     */
    fun bindData(showMachineReward: Boolean, url: String?, machineId: Long?, sourceType: CollectedBonusSourceType) {
        this.mCollectedBonusSourceType = sourceType
        this.mTargetUrl = url
        this.mMachineId = machineId
        if (showMachineReward) {
            binding.machineRewardImage.visibility = View.VISIBLE
        } else {
            binding.machineRewardImage.visibility = View.GONE
        }
    }
}
