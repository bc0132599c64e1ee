/*
 * Tests WebP loading in a RechargeTopMsgView hosted through AndroidView. The factory creates the
 * view hidden and stores it in activity.rechargeTopMsgView. The button then passes the view a
 * banner with a WebP image URL and makes it visible, so the button only has an effect after the
 * factory has run.
 */
package cc.topop.gacha.test.view

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.ui.widget.RechargeTopMsgView

internal class WebpSectionContent(private val activity: TestAppActivity) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        activity.SectionTitle("WebP & Recharge View 测试")
        activity.TestButton("测试 WebP 加载 (Banner)", Modifier.fillMaxWidth()) {
            // While the field is null, the safe calls skip both setting the data and showing the
            // view.
            activity.rechargeTopMsgView?.setData(
                banner = RechargeCardConfigResBean.Banner(
                    "https://cdn-img3.example/b6fa410af39241f25814bbeed1413058?imageView2/2/w/1280/q/95/format/webp",
                    null,
                    null,
                    "gacha://machine/83",
                    ""
                )
            )
            // Becomes visible only after setData, so the view appears already holding the banner.
            activity.rechargeTopMsgView?.visibility = View.VISIBLE
        }
        // The factory hands its view to the activity so the button above can reach it, and GONE
        // keeps the empty view from taking layout space until then.
        AndroidView(
            factory = { ctx ->
                val view = RechargeTopMsgView(ctx)
                activity.rechargeTopMsgView = view
                view.visibility = View.GONE
                view
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
