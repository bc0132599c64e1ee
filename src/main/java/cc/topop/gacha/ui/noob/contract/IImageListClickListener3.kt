/*
 * Image-tap callback passing the tapped view, all image views keyed by int and their URIs, plus
 * both an itemIndex and a subIndex.
 */
package cc.topop.gacha.ui.noob.contract

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

interface IImageListClickListener3 {

    fun onClick(
            view: ImageView,
            imageViews: SparseArray<ImageView>,
            uris: List<Uri>,
            itemIndex: Int,
            subIndex: Int)

}
