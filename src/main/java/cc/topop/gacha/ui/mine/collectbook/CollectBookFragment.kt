/*
 * Shows a paged, three-column grid of collection entries inside a swipe-to-refresh layout, with a
 * Compose grid hosted in a ComposeView. The optional state and kind arguments are read in onCreate
 * and passed to every loadCollects call. initView2 and pull-to-refresh call it with false, and
 * scrolling near the end of the grid calls it with true. The view model's loading and loadingMore
 * flows drive the refresh spinner, the empty view and the footer spinner. Tapping an entry records
 * a statistics event and opens the screen that getLuckRank builds for that entry's machine.
 */
package cc.topop.gacha.ui.mine.collectbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.expand.getLuckRank
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout

import coil.compose.AsyncImage
import coil.request.ImageRequest

class CollectBookFragment : BaseFragment() {

    private val viewModel by viewModels<CollectBookViewModel>()
    /**
     * Null means the argument was not given; both fields are set in onCreate and passed unchanged
     * to every loadCollects call.
     */
    private var kind: Int? = null
    private var state: Int? = null

    companion object {
        /**
         * Only non-null values go into the bundle, so onCreate sees its -1 default for a missing
         * key and turns it back into null. A value of -1 passed in on purpose is read back as null
         * as well.
         */
        fun create(state: Int? = null, kind: Int? = null): CollectBookFragment {
            val fragment = CollectBookFragment()
            val args = Bundle()
            state?.let { args.putInt("state", it) }
            kind?.let { args.putInt("kind", it) }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One grid cell: a decorative header strip, a square image with overlays, and a progress row
     * underneath.
     */
    @Composable
    fun CollectBookItem(
        item: IllustrationResponseBean.CollectBean,
        onItemClick: (IllustrationResponseBean.CollectBean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val title = item.title.orEmpty()
        val headUrl = item.head
        val current = item.current
        val total = item.total
        val priceType = item.source_type
        val hasGot = item.isCollectBook()
        val context = LocalContext.current
        // Keyed on headUrl, so the request is rebuilt only when the image URL changes, not on
        // every recomposition.
        val imageRequest = remember(headUrl) {
            ImageRequest.Builder(context)
                .data(headUrl)
                .crossfade(true)
                .build()
        }
        // source_type 1 and 2 each pick a badge image; any other value, including null, shows no
        // badge.
        val coinIcon = remember(priceType) {
            when (priceType) {
                1 -> R.mipmap.gacha_icon_v4_list_gacha_tip
                2 -> R.mipmap.gacha_icon_v4_list_box_tip
                else -> null
            }
        }
        // For example, current 3 and total 12 give 0.25. A total of 0 or less yields 0 instead of
        // dividing by zero.
        val progress = remember(current, total) {
            if (total > 0) {
                current.toFloat() / total.toFloat()
            } else {
                0f
            }
        }

        // The whole cell, header and progress row included, is the click target.
        Column(
            modifier = modifier.fillMaxWidth().clickable { onItemClick(item) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DecorationHeader()
            // aspectRatio(1f) makes the box square at the cell width; its children are drawn in
            // order, so the title and the stamp sit on top of the image.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = ColorPainter(colorResource(R.color.gacha_color_bg)),
                    error = ColorPainter(colorResource(R.color.gacha_color_bg)),
                    contentScale = ContentScale.Crop
                )
                if (coinIcon != null) {
                    Image(
                        painter = painterResource(coinIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 8.dp, top = 2.dp)
                            .size(width = 54.dp, height = 18.dp)
                    )
                }
                // The bottom corners are rounded to the same 8dp as the image clip, so the
                // semi-transparent title bar lines up with the image edge.
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .clip(
                            RoundedCornerShape(
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .background(colorResource(R.color.black_transprant_precent_50))
                        .padding(vertical = 4.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                // hasGot comes from isCollectBook(); it adds the stamp at the top-right and also
                // switches the progress bar colour below.
                if (hasGot) {
                    Image(
                        painter = painterResource(R.mipmap.gacha_icon_collect_book_finish),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(6.dp)
                            .size(40.dp)
                            .rotate(15f)
                    )
                }
            }
            // The label shows the raw counts, for example "3/12", even when progress was forced to
            // 0 because total is not positive.
            ProgressBarRow(
                isRed = hasGot,
                value = progress,
                text = "$current/$total",
            )
        }
    }

    /**
     * Switches between the empty view and the grid, and asks for the next page when the user
     * scrolls near the end.
     */
    @Composable
    fun CollectBookScreen(
        viewModel: CollectBookViewModel,
        gridState: LazyGridState,
        onItemClick: (IllustrationResponseBean.CollectBean) -> Unit
    ) {
        val collects = viewModel.getCollects()
        val isLoading by viewModel.loading.collectAsState()
        val isLoadingMore by viewModel.loadingMore.collectAsState()
        val context = LocalContext.current
        // Remembered so that AndroidView reuses a single empty view instead of creating a new one
        // on each recomposition.
        val emptyView = remember {
            DefaultEmptyView(context)
        }
        // Request the next page once the last visible item is within three of the end
        val isLoadMoreRequested = remember {
            derivedStateOf {
                val layoutInfo = gridState.layoutInfo
                val totalItemsCount = layoutInfo.totalItemsCount
                // lastVisibleIndex is a 1-based position. With 30 items and index 26 as the last
                // one visible, it is 27, which meets 30 − 3 = 27 and allows a load. The footer
                // item, while present, counts toward totalItemsCount.
                val lastVisibleIndex = (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) + 1
                val shouldLoadMore =
                    totalItemsCount > 0 && lastVisibleIndex >= totalItemsCount - 3
                val hasMore = viewModel.getHasMore()
                shouldLoadMore && hasMore && !isLoadingMore && !isLoading
            }
        }

        // Keyed on the boolean, so the effect runs only when the value changes. Once loadingMore
        // turns true the flag drops to false, and the next request can fire only after it rises
        // again.
        LaunchedEffect(isLoadMoreRequested.value) {
            if (isLoadMoreRequested.value) {
                viewModel.loadCollects(state, kind, true)
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // The empty view appears only when nothing is loading. During the first load with no
            // items, the grid branch renders with no cells.
            if (collects.isEmpty() && !isLoading) {
                AndroidView(
                    factory = { emptyView },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        it.showText("暂无收集图鉴")
                    }
                )
            } else {
                // The same dimension is used for the outer padding and for the gaps in both
                // directions.
                val spacing = dimensionResource(R.dimen.gacha_interval_medium)
                val horizontalArrangement = remember(spacing) { Arrangement.spacedBy(spacing) }
                val verticalArrangement = remember(spacing) { Arrangement.spacedBy(spacing) }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    state = gridState,
                    contentPadding = PaddingValues(spacing),
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Keys fall back to hashCode when machine_id is null. LazyVerticalGrid needs
                    // every key to be unique among its items.
                    items(
                        count = collects.size,
                        key = { index ->
                            collects[index].machine_id ?: collects[index].hashCode()
                        },
                        contentType = { "collect_item" }
                    ) { index ->
                        CollectBookItem(
                            collects[index],
                            onItemClick = onItemClick
                        )
                    }
                    // The footer spans all three columns and is present whenever more pages exist.
                    // It shows the spinner only while loadingMore is true and stays empty
                    // otherwise.
                    if (viewModel.getHasMore() && collects.isNotEmpty()) {
                        item(
                            span = { GridItemSpan(3) },
                        ) {
                            if (isLoadingMore) {
                                LoadingIndicator()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws two 3dp strips above the image: the upper one is inset 9dp on each side and lighter,
     * the lower one is inset 5dp and darker. Both have rounded top corners.
     */
    @Composable
    private fun DecorationHeader(
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 9.dp)
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(Color(0xFFE2E2E2), RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(Color(0xFFB5B5B5), RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
            )
        }
    }

    /**
     * Centered 24dp spinner shown in the grid footer while the next page loads.
     */
    @Composable
    private fun LoadingIndicator() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = colorResource(R.color.red_default),
                strokeWidth = 2.dp
            )
        }
    }

    /**
     * The bar takes all the width the label does not use, through weight(1f).
     */
    @Composable
    private fun ProgressBarRow(
        isRed: Boolean,
        value: Float,
        text: String,
        modifier: Modifier = Modifier
    ) {
        // When isRed is true the bar uses the fixed colour 0xFFFFB400; otherwise it uses the
        // red_default resource.
        val trackColor = if (isRed) Color(0xFFFFB400) else colorResource(R.color.red_default)

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            LinearProgressIndicator(
                progress = value,
                modifier = Modifier
                    .weight(1f)
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp)),
                color = trackColor,
                backgroundColor = Color(0xFFE2E2E2)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                color = colorResource(R.color.gacha_color_font_dark),
                fontSize = 10.sp
            )
        }
    }

    /**
     * Base-class hook that starts the first load, with the third argument false as on
     * pull-to-refresh.
     */
    override fun initView2() {
        viewModel.loadCollects(state, kind, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is the "absent" marker that matches create(), which leaves out null arguments.
        kind = arguments?.getInt("kind", -1)?.takeIf { it != -1 }
        state = arguments?.getInt("state", -1)?.takeIf { it != -1 }
    }

    /**
     * Returns the refresh layout as the root view, with the ComposeView as its only child, so pull
     * gestures wrap the whole grid.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val refreshLayout = GachaSwipeRefreshLayout(requireContext(), null)
        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment, so it is torn down when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val isLoading by viewModel.loading.collectAsState()
                val gridState = rememberLazyGridState()
                val context = LocalContext.current
                // Remembered per context so the grid items get a stable lambda. A null machine_id
                // becomes an empty string, and a null source_type defaults to 1.
                val onItemClick: (IllustrationResponseBean.CollectBean) -> Unit = remember(context) {
                    { item ->
                        StatisticsUtils.eventDefault(context, TrackData.Mine.clickCollectList)
                        val machineId = item.machine_id?.toString() ?: ""
                        RouterUtils.startActivity(
                            context,
                            getLuckRank(0, machineId, item.source_type ?: 1)
                        )
                    }
                }

                // Mirrors the view model's loading flag into the refresh layout's own spinner,
                // whether the load came from a pull, initView2 or anywhere else.
                LaunchedEffect(isLoading) {
                    if (isLoading) refreshLayout.refreshShow() else refreshLayout.refreshFinish()
                }

                // Pull-to-refresh is only allowed at the top of the grid or while loading
                val isGridEnabled = remember {
                    derivedStateOf {
                        !gridState.canScrollBackward || isLoading
                    }
                }

                // Pushes the derived flag into the view-based layout only when it changes, not on
                // every scroll frame.
                LaunchedEffect(isGridEnabled.value) {
                    refreshLayout.isEnabled = isGridEnabled.value
                }

                CollectBookScreen(
                    viewModel = viewModel,
                    gridState = gridState,
                    onItemClick = onItemClick
                )
            }
        }

        // MATCH_PARENT in both directions lets the grid fill the refresh container.
        refreshLayout.addView(composeView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // A pull reloads with the same state and kind and false as the third argument, the same
        // call initView2 makes.
        refreshLayout.setOnGachaRefreshListener {
            viewModel.loadCollects(state, kind, false)
        }

        return refreshLayout
    }
}
