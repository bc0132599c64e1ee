/*
 * Shows only the box machine's detail images, in a single list inside a bottom dialog. It is sized
 * like the detail-and-comment dialog but has no tabs or comments. boxDetail must be set with
 * withBoxDetail before the view is built, because initView reads it once to fill the adapter.
 * Tapping the title area closes the dialog.
 */
package cc.topop.gacha.ui.bralelia

import android.view.Gravity
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import app.ui.adapter.BraleLiaDetailAdapter

class BraleLiaDetailDialogFragment : BaseDialogFragment() {
    private var boxDetail: MangHeBoxDetailResponse? = null

    private var detailAdapter: BraleLiaDetailAdapter? = null
    private var dialogHeight: Int = 0

    override fun getLayout(): Int = R.layout.fragment_dialog_machine_box_detail

    fun withBoxDetail(detail: MangHeBoxDetailResponse?): BraleLiaDetailDialogFragment {
        this.boxDetail = detail
        return this
    }

    override fun initView() {
        val detailList = mContentView.findViewById<RecyclerView>(R.id.rv_detail_data)
        detailList.layoutManager = LinearLayoutManager(context)
        detailAdapter = BraleLiaDetailAdapter()
        detailList?.adapter = detailAdapter

        // When boxDetail, its machine or its images is null, null is passed to the adapter.
        detailAdapter?.setNewData(boxDetail?.machine?.images)
        mContentView.findViewById<ConstraintLayout>(R.id.cl_title).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The !! throws NullPointerException if the dialog or its window is absent in onStart.
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Screen height minus dp_50. For example, 1920 px minus 150 px gives 1770 px, with the gap
        // left at the top by bottom gravity.
        dialogHeight = DensityUtil.getScreenH(context) - resources.getDimension(R.dimen.dp_50).toInt()
        lp.height =  dialogHeight
        window.attributes = lp
        window.attributes.windowAnimations = R.style.BottomDialogAnimation //添加动画
        window.setGravity(Gravity.BOTTOM)// 此处可以设置dialog显示的位置
    }
}
