/*
 * Wraps a nullable image-list click listener and passes each product image click through
 * unchanged; when the listener is null, clicks do nothing.
 */
package cc.topop.gacha.ui.machine.view

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.ui.noob.contract.IImageListClickListener

class ImageClickForwarder(
	val listener: IImageListClickListener?
) : IImageListClickListener {
	override fun onClick(
		mClickImage: ImageView,
		mapping: SparseArray<ImageView>,
		mUris: List<Uri>
	) {
		listener?.onClick(mClickImage, mapping, mUris)
	}
}
