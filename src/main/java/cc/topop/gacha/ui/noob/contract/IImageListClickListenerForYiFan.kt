/*
 * Image-tap callback that also passes a SparseArray of string labels, keyed by int like the image
 * views.
 */
package cc.topop.gacha.ui.noob.contract

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

interface IImageListClickListenerForYiFan {

    fun onClick(
            view: ImageView,
            imageViews: SparseArray<ImageView>,
            uris: List<Uri>,
            labels: SparseArray<String>)

}
