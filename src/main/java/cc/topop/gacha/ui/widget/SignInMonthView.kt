/*
 * Shows a month of reward entries as a seven-column grid: init inflates month_view_layout into
 * this frame, configures recy_data and binds a MonEleAdapter to it, and setData later replaces the
 * list.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridDividerItemDecoration
import cc.topop.gacha.ui.signin.view.adapter.MonEleAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.month_view_layout.view.*

class SignInMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mMonEleAdapter:MonEleAdapter? = null

    init {
        // attachToRoot true adds the inflated views to this frame, which the synthetic recy_data
        // lookup below depends on, so inflation must come first.
        LayoutInflater.from(context).inflate(R.layout.month_view_layout,this,true)
        mMonEleAdapter = MonEleAdapter()
        recy_data.setLayoutManager(GridLayoutManager(getContext(), 7))
        // Both gaps come from R.dimen.dp_2, truncated to whole pixels by toInt.
        recy_data.addItemDecoration(GridDividerItemDecoration(resources.getDimension(R.dimen.dp_2).toInt()!!, resources.getDimension(R.dimen.dp_2).toInt()!!));
        mMonEleAdapter?.bindToRecyclerView(recy_data)
        // Tapping a day shows the title of its first prize
        mMonEleAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The cast assumes every data item is a RewardsBean, which holds while setData is
                // the only way the adapter gets its list.
                val bean = adapter?.getData()?.get(position) as SignInDataGetResponse.RewardsBean
                var prizes = bean.prizes
                if(prizes != null && prizes.size > 0) {
                    ToastUtils.showShortToast(prizes!!.get(0)!!.title.toString())
                }
            }
        });
    }

    fun setData(list: MutableList<SignInDataGetResponse.RewardsBean>?){
        // A null list is ignored, so the grid keeps showing whatever it held before.
        if(list != null){
            mMonEleAdapter?.setNewData(list)
        }
    }
}
