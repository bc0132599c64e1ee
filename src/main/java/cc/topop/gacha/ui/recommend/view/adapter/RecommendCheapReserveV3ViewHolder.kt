/*
 * Keeps the four picture views of this card layout, looked up once in init when the holder is
 * built, so code binding the card reaches them without repeated findViewById searches.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @Desc : 超值预约布局
 *
 */
class RecommendCheapReserveV3ViewHolder(view: View) : BaseViewHolder(view) {
    lateinit var ivPictureOne: ImageView
    lateinit var ivPictureTwo: ImageView
    lateinit var ivPictureThree: ImageView
    lateinit var ivPictureFour: ImageView

    init {
        ivPictureOne = view.findViewById(R.id.iv_picture_one)
        ivPictureTwo = view.findViewById(R.id.iv_picture_two)
        ivPictureThree = view.findViewById(R.id.iv_picture_three)
        ivPictureFour = view.findViewById(R.id.iv_picture_four)
    }
}
