/*
 * Draws a cover image above a colored trapezoid strip. The trapezoid fills the bottom
 * trapezoidHeight pixels, and the image is clipped to a rectangle above it with rounded top
 * corners. bindCover sizes the view from a BoxCellLayoutInterface and, when given a URL, loads
 * that image to recolor the strip with its dominant color. Every geometry setter rebuilds both
 * paths, and onSizeChanged rebuilds them too because they depend on the view's width and height.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import androidx.palette.graphics.Palette

class BraleLiaV2BoxTopCover @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
  /**
   * Sizes in pixels, computed by updateLayoutSize and written into the layout params; both stay
   * zero until then.
   */
  var mTotalWidth = 0
  var mTotalHeight = 0
  var boxLayout: BoxCellLayoutInterface? = null


  /**
   * Radius of the two top corners of the image clip; like the other geometry setters, it skips
   * equal values and otherwise rebuilds the paths and redraws.
   */
  var imageCornerRadius: Float = 0F
    set(value) {
      if (field == value) return
      field = value
      updateTrapezoidPath()
      invalidate()
    }

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }
  private val trapezoidPath = Path()
  private val clipPath = Path()  // 用于裁剪的路径

  var imageHorizontalOffset = 10 // 顶部左右缩进距离
    set(value) {
      if (field == value) return
      field = value
      updateTrapezoidPath()
      invalidate()
    }

  var trapezoidHeight = 50
    set(value) {
      if (field == value) return
      field = value
      updateTrapezoidPath()
      invalidate()
    }

  var trapezoidColor = Color.BLACK
    set(value) {
      if (field == value) return
      field = value
      paint.color = value
      invalidate()
    }

  init {
    // Renders through a software layer, so the canvas clipPath in onDraw runs on a software
    // canvas.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    val typedArray = context.obtainStyledAttributes(
        attrs, R.styleable.BraleLiaV2BoxTopCover, defStyleAttr, 0
    )
    // While init runs the size is still zero, so the path rebuilds in these setters return early;
    // onSizeChanged builds the paths later.
    imageHorizontalOffset = typedArray.getDimensionPixelSize(
        R.styleable.BraleLiaV2BoxTopCover_imageHorizontalOffset, imageHorizontalOffset
    )

    trapezoidHeight = typedArray.getDimensionPixelSize(
        R.styleable.BraleLiaV2BoxTopCover_trapezoidHeight, trapezoidHeight
    )

    trapezoidColor = typedArray.getColor(
        R.styleable.BraleLiaV2BoxTopCover_trapezoidColor, trapezoidColor
    )

    // 设置默认圆角值（16dp 转为像素）
    val defaultCornersRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics
    )

    imageCornerRadius = typedArray.getDimension(
        R.styleable.BraleLiaV2BoxTopCover_imageCornerRadius, defaultCornersRadius
    )

    typedArray.recycle()

    // The color setter ignores a value equal to the default black, so the paint color is set here
    // explicitly to match.
    paint.color = trapezoidColor
  }

  /**
   * updateLayoutSize runs before the image load. The color changes only after loading and the
   * asynchronous Palette pass finish, with white as the fallback when there is no dominant color.
   * A null URL leaves the current color.
   */
  fun bindCover(boxLayout: BoxCellLayoutInterface, coverposterUrl: String?) {
    this.boxLayout = boxLayout

    // 更新盲盒子布局大小
    updateLayoutSize()
    // 动态调色板颜色
    coverposterUrl?.let { url ->
      LoadImageUtils.loadImageView(
          context, url, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
              resource: Bitmap, transition: Transition<in Bitmap>?
            ) {
              // 成功加载后提取颜色
              Palette.from(resource).generate { palette ->
                palette?.getDominantColor(Color.WHITE)?.let { dominantColor ->
                  trapezoidColor = dominantColor
                }
              }
            }
          })
    }
  }

  fun updateLayoutSize() {
    boxLayout?.run {
      val totalWidth = getTotalWidth()
      val cellCount = getCellCount()
      var imageHorizontalOffset: Float
      var imageCornerRadius: Float
      var trapezoidHeight: Float
      var coverTrapezoidHeight: Float
      // Example: cellCount 7 takes the branch for 3 or 5..16, while 0, a negative count or
      // anything above 16 takes the else branch.
      when (cellCount) {
        1 -> {
          imageHorizontalOffset = resources.getDimension(R.dimen.px_7)
          imageCornerRadius = resources.getDimension(R.dimen.px_7)
          trapezoidHeight = resources.getDimension(R.dimen.px_4)
          coverTrapezoidHeight = resources.getDimension(R.dimen.px_27)
        }
        // cellCount 为 2、4 时
        2, 4 -> {
          imageHorizontalOffset = resources.getDimension(R.dimen.px_10)
          imageCornerRadius = resources.getDimension(R.dimen.px_14)
          trapezoidHeight = resources.getDimension(R.dimen.px_8)
          coverTrapezoidHeight = resources.getDimension(R.dimen.px_53)
        }
        // cellCount 为 3 或 5-16 时
        3, in 5..16 -> {
          imageHorizontalOffset = resources.getDimension(R.dimen.px_10)
          imageCornerRadius = resources.getDimension(R.dimen.px_16)
          trapezoidHeight = resources.getDimension(R.dimen.px_9)
          coverTrapezoidHeight = resources.getDimension(R.dimen.px_77)
        }
        // 其他数量时
        else -> {
          imageHorizontalOffset = resources.getDimension(R.dimen.px_24)
          imageCornerRadius = resources.getDimension(R.dimen.px_16)
          trapezoidHeight = resources.getDimension(R.dimen.px_9)
          coverTrapezoidHeight = resources.getDimension(R.dimen.px_77)
        }
      }
      // 更新 cover 高度
      mTotalHeight = (trapezoidHeight + coverTrapezoidHeight).toInt()
      mTotalWidth = totalWidth
      // 更新梯形参数
      this@BraleLiaV2BoxTopCover.imageHorizontalOffset = imageHorizontalOffset.toInt()
      this@BraleLiaV2BoxTopCover.imageCornerRadius = imageCornerRadius
      // 重新设置布局参数
      layoutParams.width = mTotalWidth
      // Like the width above, this edits the existing layoutParams object in place, so the view
      // needs params before this call.
      layoutParams.height = mTotalHeight
    }
  }

  /** 更新梯形路径 */
  private fun updateTrapezoidPath() {
    val w = width.toFloat()
    val h = height.toFloat()
    // Without a measured size the paths keep their previous shape until onSizeChanged calls this
    // again.
    if (w == 0f || h == 0f) return

    // Example: w=300, h=100, trapezoidHeight 9 and inset 10 give top 91, a trapezoid
    // (10,91),(290,91),(300,100),(0,100), and a clip rect from (10,0) to (290,91).
    val top = h - trapezoidHeight

    // 梯形路径
    trapezoidPath.reset()
    trapezoidPath.moveTo(imageHorizontalOffset.toFloat(), top)
    trapezoidPath.lineTo(w - imageHorizontalOffset, top)
    trapezoidPath.lineTo(w, h)
    trapezoidPath.lineTo(0f, h)
    trapezoidPath.close()

    // 裁剪路径（顶部圆角，其他无）
    clipPath.reset()
    val clipRect = RectF(
        imageHorizontalOffset.toFloat(),  // 左边向右缩进
        0f,                               // 顶部圆角起始
        w - imageHorizontalOffset,        // 右边向左缩进
        top                               // 裁剪到梯形顶部（不进入梯形区域）
    )
    // 圆角半径数组：[左上, 右上, 右下, 左下]
    val radius = imageCornerRadius
    // addRoundRect takes an x and a y radius per corner, in clockwise order from the top left.
    val radii = floatArrayOf(
        radius, radius,   // 左上角圆角
        radius, radius,   // 右上角圆角
        0f, 0f,           // 右下角无圆角
        0f, 0f            // 左下角无圆角
    )
    clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
  }

  /**
   * The trapezoid is drawn before super.onDraw so the image paints over it, and save/restore keeps
   * the clip from affecting anything drawn afterwards.
   */
  override fun onDraw(canvas: Canvas) {
    // 1. 先绘制背景梯形（确保圈在 ImageView 下层）
    if (trapezoidHeight > 0) {
      canvas.drawPath(trapezoidPath, paint)
    }

    // 2. 再绘制 ImageView 内容（被裁剪的图片）
    canvas.save()
    canvas.clipPath(clipPath)
    super.onDraw(canvas)  // 绘制 ImageView 的 drawable
    canvas.restore()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // The paths use width and height, so they are rebuilt whenever the size changes.
    updateTrapezoidPath()
  }
}
