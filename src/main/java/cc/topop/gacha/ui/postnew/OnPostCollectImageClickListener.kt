/*
 * Declares the callback for a tap on a collection image, passing the tapped view, the image views
 * by index, the URIs and positions.
 */
package cc.topop.gacha.ui.postnew

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

interface OnPostCollectImageClickListener {
    fun  onClickCollectionImages( view: ImageView?,
                                        imageViews: SparseArray<ImageView?>?,
                                        uris: MutableList<out Uri>?,
                                        position: Int, currentPosition:Int?)
}
