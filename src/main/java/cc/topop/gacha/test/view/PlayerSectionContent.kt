/*
 * Embeds a native GachaPlayerView in the Compose test list through AndroidView, at full width and
 * a fixed 220dp height. invoke passes the companion builder as the AndroidView factory, so the
 * player is created and given its media URL when AndroidView first builds the view.
 */
package cc.topop.gacha.test.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cc.topop.gacha.common.utils.DensityUtil
import com.le.videoplayer.GachaPlayerView

internal class PlayerSectionContent(
    private val activity: TestAppActivity,
    private val context: Context,
) {

    companion object {
        /** 创建并配置 [GachaPlayerView] */
        internal fun createPlayerView(context: Context, ctx: Context): GachaPlayerView {
            return GachaPlayerView(ctx, null).apply {
                // The width comes from the screen width via the class's context, while the view
                // itself is constructed with the factory's ctx.
                setWidthHeightWrap(DensityUtil.getScreenW(context))
                setMediaUrl("https://cdn-img3.example//1661390471652500.mp4")
            }
        }
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        activity.SectionTitle("视频播放器 (GachaPlayerView)")
        // The factory runs only when the view is first created, so recompositions neither rebuild
        // the player nor reset its URL.
        AndroidView(
            factory = { ctx -> createPlayerView(context, ctx) },
            modifier = Modifier.fillMaxWidth().height(220.dp),
        )
    }
}
