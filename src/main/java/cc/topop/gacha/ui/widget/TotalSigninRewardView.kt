/*
 * Builds a view with two lists. The top list is a five-column grid of cumulative sign-in rewards,
 * and the bottom list shows the prizes of the selected reward. setData marks the reward for the
 * reached day, fills the top list and fills the bottom list from it. Tapping a top item moves the
 * selection there and refills the bottom list. Selection lives in each RewardsBean's mIsSelect
 * flag, which the top adapter reads.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.common.utils.decoration.GridDividerItemDecoration
import cc.topop.gacha.ui.signin.view.adapter.FullSubAdapter
import cc.topop.gacha.ui.signin.view.adapter.MonEleTotalAdapter

import kotlinx.android.synthetic.main.total_signin_view.view.*

class TotalSigninRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mMonEleTotalAdapter: MonEleTotalAdapter? = null
    private var mFullSubAdapte: FullSubAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.total_signin_view, this, true)
        mMonEleTotalAdapter = MonEleTotalAdapter()
        recy_siginin.layoutManager = GridLayoutManager(context, 5)
        recy_siginin.addItemDecoration(GridDividerItemDecoration(context.resources.getDimension(R.dimen.dp_5).toInt(), 0))
        mMonEleTotalAdapter?.bindToRecyclerView(recy_siginin)
        // Clears mIsSelect on every item before setting it on the tapped one, so only one reward
        // stays selected. notifyDataSetChanged redraws every row so the old highlight disappears.
        mMonEleTotalAdapter?.setOnItemClickListener { adapter, _, position ->
            val dataList = adapter.data
            val size = dataList.size
            for (i in 0 until size) {
                val bean = adapter.data[i] as SignInDataGetResponse.RewardsBean
                bean.mIsSelect = (false)
            }
            val rewardsBean = dataList[position] as SignInDataGetResponse.RewardsBean
            rewardsBean.mIsSelect = (true)
            adapter.notifyDataSetChanged()
            refreshBottomData(rewardsBean)
        }

        mFullSubAdapte = FullSubAdapter()
        recy_bottom.layoutManager = GridLayoutManager(context, 3)
        mFullSubAdapte?.bindToRecyclerView(recy_bottom)
        mFullSubAdapte?.setOnItemClickListener(PrizeClickListener)

    }

    // Null or empty prize lists return early and leave the bottom list showing its previous
    // prizes.
    private fun refreshBottomData(bean: SignInDataGetResponse.RewardsBean) {
        val rewardsBean = bean.prizes ?: return
        if (rewardsBean.isEmpty()) {
            return
        }
        // Up to three prizes share one row, with one column per prize (2 prizes give 2 columns).
        // With more than three, the row scrolls horizontally.
        if (rewardsBean.size > 3) {
            recy_bottom.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            recy_bottom.layoutManager = GridLayoutManager(context, rewardsBean.size)
        }
        mFullSubAdapte?.setNewData(rewardsBean)
    }

    fun setData(list: List<SignInDataGetResponse.RewardsBean>?, day: Int, total: Int) {
        if (list != null && list.size > 0) {
            for (bean in list) {
                bean.mIsSelect = false
            }
            var rewardsBean = list[0]
            rewardsBean.mIsSelect = true
            var index = 0
            // The selected reward is the last one whose day is at most the signed day. For days 3,
            // 7 and 15 with day 8, the 7-day reward is selected. If none qualify, the first reward
            // stays selected and index stays 0.
            for (bean in list) {
                if (bean.day <= day) {
                    rewardsBean.mIsSelect = false
                    bean.mIsSelect = true
                    index = list.indexOf(bean)
                    rewardsBean = bean
                }
            }
            mMonEleTotalAdapter?.setNewData(list)
            refreshBottomData(list[index])
        }
        // Shows progress as day/total, such as 8/30. This runs even when list is null or empty.
        tv_total_signin.text = "${day}/$total"
    }
}
