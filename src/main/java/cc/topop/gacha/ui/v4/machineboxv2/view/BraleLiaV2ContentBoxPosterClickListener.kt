package cc.topop.gacha.ui.v4.machineboxv2.view

import android.widget.ImageView

/**
 * A fun interface, so it can be passed as a lambda. the poster view is the tapped cover.
 */
fun interface BraleLiaV2ContentBoxPosterClickListener {
  /**
   * @param posterView 点击的海报ImageView
   * @param posterImageUrl 当前海报URL
   */
  fun onBoxPosterClick(
    posterView: ImageView, posterImageUrl: String
  )
}
