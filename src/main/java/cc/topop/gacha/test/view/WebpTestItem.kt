/*
 * Adds a titled test section with one full-width button that opens WebpTestActivity; the host
 * activity draws the title and button.
 */
package cc.topop.gacha.test.view

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WebpTestItem(
    private val activity: TestAppActivity,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        activity.SectionTitle("WebP 测试")
        activity.TestButton("WebP 加载测试页面", Modifier.fillMaxWidth()) {
            openWebpTestActivity(activity, context)
        }
    }

    /**
     * Builds an explicit Intent from the passed context but starts it on the activity.
     */
    private fun openWebpTestActivity(activity: TestAppActivity, context: Context) {
        activity.startActivity(Intent(context, WebpTestActivity::class.java))
    }

}
