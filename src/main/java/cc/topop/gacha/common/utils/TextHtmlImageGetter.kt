/*
 * Html.ImageGetter that hands Html a LevelListDrawable at once and fills it in later. A source
 * containing "R.mipmap." gets a bundled bitmap synchronously. Any other non-null source is loaded
 * at original size through LoadImageUtils. When that bitmap arrives, it is added as level 1, the
 * bounds are set to its size, and the TextView's text is reassigned so the layout picks up the new
 * size.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import cc.topop.gacha.R
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * 处理图文混排图片展示
 */
class TextHtmlImageGetter(val text: TextView, val context: Context) : Html.ImageGetter{
    override fun getDrawable(source: String?): Drawable {
        // When source is null or the bitmap fails to decode, this drawable is returned as is, with
        // no levels.
        val levelDrawable = LevelListDrawable()
        if (source?.contains("R.mipmap.") == true) {
            val resName = "gacha_icon_cat_paw_small"
            //转换为id
            val resNameId = context.resources.getIdentifier(resName, "mipmap", context.getPackageName())
            // The bitmap always comes from this one resource, whatever name the source holds.
            val resId = R.mipmap.gacha_icon_cat_paw_small
            TLog.d("resName","resNameId = $resNameId， real resId = $resId")
            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
            if (bitmap != null) {
                levelDrawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmap))
                // A top of -10 starts the drawable 10 px above its box. For example, a 30x30
                // bitmap gets bounds 0,-10,30,30, so the drawable spans 40 px vertically.
                levelDrawable.setBounds(0, -10, bitmap.width, bitmap.height)
                levelDrawable.level = 1
            }

            // The drawable is already filled at this point, so reassigning the text just makes the
            // TextView lay out again with the new bounds.
            text.invalidate()
            text.text = text.text
        } else {
            if (source != null) {
                LoadImageUtils.loadImageView(context,source,
                        object : SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL){
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                val drawable = BitmapDrawable(context.resources, resource)
                                levelDrawable.addLevel(1, 1, drawable)
                                levelDrawable.setBounds(0, 0, resource.width, resource.height)
                                levelDrawable.setLevel(1)
                                text.invalidate()
                                text.text = text.text

                            }

                        }
                )
            }

        }

        return levelDrawable
    }

}
