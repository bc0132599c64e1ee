/*
 * Callback handed the Image when an image in a block is clicked.
 */
package cc.topop.gacha.ui.v4.fendato

import cc.topop.gacha.bean.responsev4.Image

interface FendaToBlockItemClickListener {
    fun onClickBlockImage(image: Image)
}
