/*
 * Hosts a box view made of a clickable top cover image, a RecyclerView grid of cells and two tip
 * text views. The first call to bindData or bindPayOrderData builds the BraleLiaCellAdapter, sizes
 * and configures the grid from the cell count, binds the cover layout info and shows the view. It
 * then sets initialized, so later calls only reload the poster, cells and tips. Selection changes
 * from the adapter go to the listener given through setBoxCellContentSelectChangeListener, and
 * cover clicks go to the poster listener with the current posterUrl.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.grid.GridLayoutSetup
import app.grid.ItemSizeCalculator
import app.grid.SpanCountCalculator
import app.bralelia.BraleLiaCellAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData

class BraleLiaV2ContentLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var topCover: BraleLiaV2BoxTopCover? = null
    private lateinit var mReserveTipTextView: TextView
    private lateinit var mBoxCodeTextView: TextView
    private lateinit var mBoxGridLayout: RecyclerView
    var boxAdapter: BraleLiaCellAdapter? = null
    /**
     * Each bind call updates this value, and a cover click passes it to the poster listener; while
     * it is null, clicks do nothing.
     */
    var posterUrl :String? = null
    /**
     * Read only when the adapter is created on the first bind, so it must be set before then;
     * later changes do not reach the existing adapter.
     */
    var pageSelect = false
    /**
     * Passed to setSelectMode on the first bind only, so like pageSelect it must be set before
     * that call.
     */
    var pageOnlyShow = false
    private var posterClickListener: BraleLiaV2ContentBoxPosterClickListener?  = null
    private var cellSelectChangeListener: BoxCellContentSelectChangeListener? = null

    init {
        // The layout is inflated straight into this ConstraintLayout, which is why the
        // findViewById lookups below find its children.
        LayoutInflater.from(context).inflate(R.layout.layout_machine_box_v2_content, this)
        topCover = findViewById(R.id.custom_image_view)
        topCover?.setOnClickListener {
            onBoxCoverClick()
        }
        mReserveTipTextView = findViewById(R.id.tv_reserve_tips)
        mBoxCodeTextView = findViewById(R.id.tv_box_code)
        mBoxGridLayout = findViewById(R.id.rv_box_content)
        // Starts out through invisible(); the first bind call switches it to visible().
        invisible()
    }

    /**
     * Does nothing unless both a poster URL and the cover view exist.
     */
    private fun onBoxCoverClick() {
        posterUrl?.let { url ->
            topCover?.let { cover ->
                posterClickListener?.onBoxPosterClick(cover, url)
            }
        }
    }

    /**
     * Finds the first cell whose cell_id matches, flags it isUseCard and redraws only that row; an
     * unknown id or a missing adapter changes nothing.
     */
    fun markCellUsed(cellId: Long) {
        val data = boxAdapter?.data?: emptyList()
        val index = data.indexOfFirst { it.cell_id == cellId }
        if (index != -1) {
            data[index].isUseCard = true
            boxAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Guards the one-time adapter, grid and cover setup in both bind methods.
     */
    var initialized: Boolean = false

    /**
     * Only selling cells get the new isCommitSelect value; all other cells keep theirs, and then
     * every row is redrawn.
     */
    fun setAllCommitSelect(select: Boolean) {
        boxAdapter?.data?.map {
            if (it.isSelling()) {
                it.isCommitSelect = select
            }
            it
        }
        boxAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns null when there is no adapter or no data; otherwise it returns the ids of cells that
     * are both selling and commit-selected, in adapter order, and the list may be empty.
     */
    fun getSelectData(): List<Long?>? {
        val adapter  = boxAdapter ?: return null
        val data = adapter.data ?: return null
        return data.filter { it.isSelling() && it.isCommitSelect }.map { it.cell_id }
    }

    fun setTipsVisible(visible: Boolean) {
        if (visible) {
            mBoxCodeTextView.visible()
            mReserveTipTextView.visible()
        } else {
            mBoxCodeTextView.gone()
            mReserveTipTextView.gone()
        }
    }
    /**
     * The pay-order version of bindData: it takes the cells from cellList and the poster from
     * postCover, and it always hides both tips at the end.
     */
    fun bindPayOrderData(
        data: BraleLiaV2PayOrderPageData,
        animate: Boolean?,
    ) {
        posterUrl = data.postCover
        if (!initialized) {
            val boxCoverUrl = data.boxThumbnail.orEmpty()
            val adapter = BraleLiaCellAdapter(
                boxCoverUrl,
                pageSelect,
                object : BoxCellContentSelectChangeListener {
                    override fun onCellContentChange(select: Boolean) {
                        cellSelectChangeListener?.onCellContentChange(select)
                    }
                }
            )
            boxAdapter = adapter
            boxAdapter?.setSelectMode(pageOnlyShow)

            // The cell count sets the spacing, the span count and the grid's fixed pixel size only
            // once, so a later call with a different count keeps the first layout.
            var currentCellCount = data.cellList.size
            val spacing = ItemSizeCalculator.getItemSpacing(currentCellCount, resources)
            val spanCount = SpanCountCalculator.clampSpanCount(data.cellList.size)
            val backColor = resources.getColor(R.color.gacha_color_v4_background_gray33)
            GridLayoutSetup.setupGrid(mBoxGridLayout, spanCount, adapter, spacing, backColor)
            val gridSize = ItemSizeCalculator.getGridMetrics(currentCellCount, resources)
            // 设置网格布局的宽高
            val params = mBoxGridLayout.layoutParams
            params.width = gridSize.first
            params.height = gridSize.second
            mBoxGridLayout.layoutParams = params

            // The cover gets the same cell count and grid width that were used to size the grid.
            topCover?.bindCover(PayOrderLayoutInfo(data, gridSize), null)
            // Animates the horizontal scale to 1 over 400 ms as the view is first shown.
            animate().scaleX(1F).setDuration(400).start()
            this.visible()
            initialized = true
        }
        // Runs on every call, so a changed poster URL reloads the cover image even after setup.
        setCoverData(data.postCover)

        boxAdapter?.setNewData(data.cellList)
        mBoxCodeTextView.gone()
        mReserveTipTextView.gone()
    }

    /**
     * Beyond the shared setup, this method also passes clickNeedData to the adapter and chooses
     * the tips from the sold-out state, the open-time text and the box code.
     */
    fun bindData(data: MangHeCellBoxResponseV2, animate: Boolean? = null) {
        this.posterUrl = data.box_poster
        if (!initialized) {
            val boxCoverUrl = data.box_thumbnail.orEmpty()
            val adapter = BraleLiaCellAdapter(
                boxCoverUrl,
                pageSelect,
                object : BoxCellContentSelectChangeListener {
                    override fun onCellContentChange(select: Boolean) {
                        cellSelectChangeListener?.onCellContentChange(select)
                    }
                }
            )
            boxAdapter = adapter
            boxAdapter?.setSelectMode(pageOnlyShow)

            // A null cells list counts as zero cells for spacing, span count and grid size.
            var currentCellCount = data.cells?.size ?: 0
            val spacing = ItemSizeCalculator.getItemSpacing(currentCellCount, resources)
            val spanCount = SpanCountCalculator.clampSpanCount(currentCellCount)
            val backColor = resources.getColor(R.color.gacha_color_v4_background_gray33)
            GridLayoutSetup.setupGrid(mBoxGridLayout, spanCount, adapter, spacing, backColor)

            val gridSize = ItemSizeCalculator.getGridMetrics(currentCellCount, resources)
            // 设置网格布局的宽高
            val params = mBoxGridLayout.layoutParams
            params.width = gridSize.first
            params.height = gridSize.second
            mBoxGridLayout.layoutParams = params

            // CellCountLayoutInfo reports the null-safe cell count and the measured grid width to
            // the cover.
            topCover?.bindCover(CellCountLayoutInfo(data, gridSize), null)
            animate().scaleX(1F).setDuration(400).start()
            this.visible()
            initialized = true
        }
        setCoverData(data.box_poster)
        // Set before setNewData, so the adapter already holds the current value when it gets the
        // new cells.
        boxAdapter?.clickNeedData = data.clickNeedData
        boxAdapter?.setNewData(data.cells)
        if (data.isSellAll) {
            // 已售罄，隐藏提示
            mBoxCodeTextView.gone()
            mReserveTipTextView.gone()
        } else {
            // 显示tips 相关
            if (data.openTimeDescription != null) {
                mReserveTipTextView.visible()
                mReserveTipTextView.text = data.openTimeDescription
            } else {
                mReserveTipTextView.gone()
            }
            // Example: box_code "12" shows "No.12", while a null or empty code hides the code
            // view.
            if ((data.box_code?.length ?: 0) > 0) {
                mBoxCodeTextView.visible()
                mBoxCodeTextView.text = "No." + data.box_code
            } else {
                mBoxCodeTextView.gone()
            }
        }
        // False hides both tips; true or null keeps the choices above.
        if (animate == false) setTipsVisible(false)
    }

    fun setBoxCellContentSelectChangeListener(listener: BoxCellContentSelectChangeListener?) {
        cellSelectChangeListener = listener
    }

    /**
     * A null URL or a missing cover leaves the current image as it is.
     */
    fun setCoverData(coverUrl : String?) {

        coverUrl?.let { url ->
            topCover?.let { cover ->
                LoadImageUtils.loadImage(cover, url)
            }
        }
    }

    fun setBraleLiaPosterClickListener(listener: BraleLiaV2ContentBoxPosterClickListener?) {
        posterClickListener = listener
    }
}
