/*
 * Callback for a tapped image, passing every image view keyed by int and their URIs.
 */
package cc.topop.gacha.ui.noob.contract

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

interface IImageListClickListener {

    fun onClick(view: ImageView, imageViews: SparseArray<ImageView>, uris: List<Uri>)
}
