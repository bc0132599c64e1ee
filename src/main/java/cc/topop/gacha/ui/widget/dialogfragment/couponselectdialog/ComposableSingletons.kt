/*
 * Holds composable lambdas created once as object properties, so callers pass the same instances
 * as slots. They are a 24dp close icon drawn untinted, a list-item empty view spanning the full
 * width and 70% of the parent's height, and an empty content slot.
 */
package cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.topop.gacha.R

// Shared composable lambdas used by the coupon select components.
internal object ComposableSingletons {
  // Close icon.
  internal val closeIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.mipmap.gacha_icon_black_close),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = Color.Unspecified
    )
  }

  // Empty placeholder shown as a list item.
  internal val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    EmptyView(
      Modifier.fillParentMaxHeight(0.7f).fillMaxWidth()
    )
  }

  /**
   * Draws nothing. It is meant for slots where no content should appear.
   */
  internal val emptyContent: @Composable () -> Unit = {
  }
}
