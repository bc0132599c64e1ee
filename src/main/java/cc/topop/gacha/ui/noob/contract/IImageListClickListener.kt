package cc.topop.gacha.ui.noob.contract

import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

interface IImageListClickListener {

    /**
     * The parameter named position carries the image views, not an index.
     */
    fun onClick(view: ImageView, position: SparseArray<ImageView>, uris: List<Uri>)
}
