/*
 * Reports a tapped product item with its position, the product, the tapped image, the image views
 * and material URIs.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import cc.topop.gacha.bean.responsebean.MangHeProductV2

interface BraleLiaV2ProductItemClickListener {
    fun onProductItemClick(
        position: Int, product: MangHeProductV2,
        image: ImageView,
        imageSparseArray: SparseArray<ImageView>,
        materialUriList: List<Uri>
    )
}
