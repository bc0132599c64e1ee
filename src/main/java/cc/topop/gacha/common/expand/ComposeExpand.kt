/*
 * Helpers for putting Compose content into a ComposeView. bindDataOrGone shows the view and sets
 * its content only when the list has items, and otherwise hides it. Both paths set content through
 * initContent.
 */
package cc.topop.gacha.common.expand

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

fun <T> ComposeView.bindDataOrGone(
    data: List<T>?,
    content: @Composable (List<T>) -> Unit
){
    if (!data.isNullOrEmpty()){
        this.visibility = View.VISIBLE
        this.initContent {
            content(data)
        }
    }else{
        // A null or empty list only hides the view, so any content set earlier stays in place.
        this.visibility = View.GONE
    }
}


fun ComposeView.initContent(
    strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content: @Composable () -> Unit
) {
    // The strategy is set before setContent, so the composition is disposed when the view tree's
    // lifecycle is destroyed unless another strategy is passed.
    this.setViewCompositionStrategy(strategy)
    this.setContent(content)
}
