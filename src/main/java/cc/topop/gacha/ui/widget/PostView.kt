/*
 * Lays out a post's images in a single horizontal row. One image shows as a large square and two
 * or three as small squares. With more than three, the first three show as small squares and the
 * third carries a label with the total count. Sizes come from the screen width and the small
 * spacing dimension, which init computes for both constructors. Each click passes the tapped view,
 * a map of views by index and the url list to mOnPostImageItemClick, which is read at click time.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Post
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils

@Suppress("DEPRECATION")
class PostView : LinearLayout{
    var margin = 0
    var mOnPostImageItemClick: OnPostImageItemClick? = null
    private fun getImage(): ImageView {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return imageView
    }

    var smallSize = 0
    var largeSize = 0


    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        // Large spans the screen minus four spacings; small splits the screen minus six spacings
        // into three. With a 1080 px screen and 10 px spacing, large is 1040 and small is 340.
        largeSize = DensityUtil.getScreenW(context) -
                (4 * resources.getDimension(R.dimen.gacha_space_small_x).toInt())
        smallSize = (DensityUtil.getScreenW(context) -
                (6 * resources.getDimension(R.dimen.gacha_space_small_x).toInt())) / 3
        // Gap between small images; the first image in a row gets no left margin.
        margin=resources.getDimension(R.dimen.gacha_space_small_x).toInt()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    fun displayImage(images: MutableList<String>) {
        // Earlier views are removed first, so an empty list leaves the row blank.
        removeAllViews()
        when {
            images.size < 1 -> {
                return
            }
            images.size == 1 -> {
                // A one-entry map is still built so the listener gets the same kind of arguments
                // as in the multi-image cases.
                val sparseArray = SparseArray<ImageView>()
                val imageView: ImageView = getImage()
                val layout = LinearLayout.LayoutParams(largeSize, largeSize)
                LoadImageUtils.loadImage(imageView, images.get(0))
                imageView.layoutParams = layout
                addView(imageView)
                sparseArray.put(0,imageView)
                imageView.setOnClickListener {
                    // Every call from this view passes null for the post.
                    mOnPostImageItemClick?.onClick(imageView,sparseArray,images, null)
                }
            }
            // Two or three images, each a small square placed left to right.
            images.size <= 3 -> {
                    val sparseArray = SparseArray<ImageView>()
                    for ((index,url) in images.withIndex()) {
                        val imageView = getImage()
                        val layout = LinearLayout.LayoutParams(smallSize, smallSize)
                        if (index==0){
                            layout.leftMargin =  0
                        }else{
                            layout.leftMargin = margin
                        }
                        imageView.layoutParams = layout//多图时都是小图
                        addView(imageView)
                        LoadImageUtils.loadImage(imageView,url)
                            sparseArray.put(index,imageView)
                    }
                // Listeners are attached once every view exists; each one looks up its view by
                // index when clicked.
                for (i in 0 until images.size){
                    sparseArray.get(i)?.setOnClickListener {
                        mOnPostImageItemClick?.onClick(sparseArray.get(i),sparseArray,images, null)
                    }
                }
            }
                else -> {
                    val sparseArray = SparseArray<ImageView>()
                    for ((index,url) in images.withIndex()) {
                        var imageView = getImage()
                        val layout = LinearLayout.LayoutParams(smallSize, smallSize)
                        if (index==0){
                            layout.leftMargin =  0
                            imageView.layoutParams = layout//超过3张后的图片都是小图
                            addView(imageView)
                        }else{
                            if (index==2){
                                // The third image is wrapped in a FrameLayout with a count label
                                // in its bottom-right corner, for example "7" when seven images
                                // are given.
                                val frameLayout=FrameLayout(context)
                                layout.leftMargin = margin
                                frameLayout.layoutParams=layout
                                imageView.layoutParams = FrameLayout.LayoutParams(smallSize, smallSize)
                                val depict=TextView(context)
                                depict.setBackgroundColor(Color.parseColor("#88000000"))
                                depict.setTextColor(resources.getColor(R.color.white))
                                depict.text=images.size.toString()
                                val layoutParams = FrameLayout.LayoutParams(120, 120)
                                depict.layoutParams = layoutParams
                                depict.gravity = Gravity.CENTER
                                layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
                                frameLayout.addView(imageView,0)
                                frameLayout.addView(depict,1)
                                addView(frameLayout)
                            }else if (index<3){
                                layout.leftMargin = margin
                                imageView.layoutParams = layout//超过3张后的图片都是小图
                                addView(imageView)
                            }
                        }
                        LoadImageUtils.loadImage(imageView,url)
                        sparseArray.put(index,imageView)
                    }
                    // Every index in the map gets a listener, using the same lookup as the
                    // two-or-three case.
                    for (i in 0 until images.size){
                        sparseArray.get(i)?.setOnClickListener {
                            mOnPostImageItemClick?.onClick(sparseArray.get(i),sparseArray,images, null)
                        }
                    }
                }
        }
       invalidate()
    }



    /**
     * Receives the tapped ImageView, all image views by index, the url list and a post.
     */
    interface OnPostImageItemClick {
        fun onClick(imageView: ImageView, sparseArray: SparseArray<ImageView>, images: MutableList<String>, postNew: Post?)
    }

    interface OnPostCaptionLongClick{
        fun onLongClick(postNew: PostNew)
    }
}
