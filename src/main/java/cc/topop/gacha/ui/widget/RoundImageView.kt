/*
 * Clips an ImageView's drawing to a rounded rectangle, where each of the four corners can have its
 * own radius. The radii come from XML attributes in init. updateRectFs turns them into four corner
 * squares once the size is known. onDraw traces a closed path through those squares and clips the
 * canvas before the image is drawn. A corner radius of zero falls back to the shared redius, and
 * isClipOut inverts the clip so only the area outside the rounded shape is drawn.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.widget.ImageView
import cc.topop.gacha.R

/**
 * 圆角 ImageView
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ImageView(context, attrs) {
    /**
     * Zero marks a corner as having no radius of its own; it is also the default for every
     * attribute.
     */
    var DEFAULT_REDIUS_ZERO = 0f
        private set

    var mPaint: Paint? = null
    var mClipPath: Path? = null

    /**
     * True clips with DIFFERENCE and keeps only pixels outside the rounded shape; false keeps only
     * pixels inside it.
     */
    var isClipOut = false

    var topRightRedius = 0f
    var bottomRightRedius = 0f
    var bottomLeftRedius = 0f
    val TAG = "RoundImageView"

    /**
     * Bounding squares of the corner arcs. All of them stay null until updateRectFs runs, and
     * until then onDraw draws without clipping.
     */
    var topRightRectF: RectF? = null

    var bottomRightRectF: RectF? = null
    var bottomLeftRectF: RectF? = null

    /**
     * Side lengths of those squares, which are twice the effective radius.
     */
    var topRightRectSize = 0f
    var bottomRightRectSize = 0f
    var bottomLeftRectSize = 0f

    /**
     * Example: a shared radius of 10 with a corner radius of 0 gives 20; a corner radius of 6
     * gives 12, whatever the shared radius is.
     */
    private fun getRectFSize(radius: Float, redius: Float): Float {
        return if (redius == DEFAULT_REDIUS_ZERO) {
            radius * 2
        } else {
            redius * 2
        }
    }

    /**
     * Uses the current width and height, so the squares are only correct after layout. For
     * example, width 200 and a 20 px top-right square give RectF(180, 0, 200, 20).
     */
    private fun updateRectFs() {
        topLeftRectSize = getRectFSize(
            redius,
            topLeftRedius
        )
        topLeftRectF = RectF(
            0f,
            0f,
            topLeftRectSize.toFloat(), topLeftRectSize.toFloat()
        )
        topRightRectSize =
            getRectFSize(redius, topRightRedius)
        topRightRectF = RectF(
            (
                    width - topRightRectSize).toFloat(), 0f, width.toFloat(),
            topRightRectSize.toFloat()
        )
        bottomLeftRectSize = getRectFSize(
            redius,
            bottomLeftRedius
        )
        bottomLeftRectF = RectF(
            0f,                                                //left
            (
                    height - bottomLeftRectSize).toFloat(),
            bottomLeftRectSize.toFloat(),                         //right
            height.toFloat()
        )
        bottomRightRectSize = getRectFSize(
            redius,
            bottomRightRedius
        )
        bottomRightRectF = RectF(
            (
                    width - bottomRightRectSize).toFloat(),    //left
            (
                    height - bottomRightRectSize).toFloat(),   //top
            width.toFloat(),                              //right
            height.toFloat()
        )
    }

    /**
     * Stores the attribute values but does not rebuild the corner squares; that happens in
     * onSizeChanged.
     */
    fun init(attrs: AttributeSet?) {
        mPaint = Paint()
        mClipPath = Path()
        //检索样式属性的
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundImageView
        )
        //获取属性的值(半径)
        redius = array.getDimension(
            R.styleable.RoundImageView_redius,
            DEFAULT_REDIUS_ZERO
        )
        topLeftRedius = array.getDimension(
            R.styleable.RoundImageView_topLeftRedius,
            DEFAULT_REDIUS_ZERO
        )
        topRightRedius = array.getDimension(
            R.styleable.RoundImageView_topRightRedius,
            DEFAULT_REDIUS_ZERO
        )
        bottomLeftRedius = array.getDimension(
            R.styleable.RoundImageView_bottomLeftRedius,
            DEFAULT_REDIUS_ZERO
        )
        bottomRightRedius = array.getDimension(
            R.styleable.RoundImageView_bottomRightRedius,
            DEFAULT_REDIUS_ZERO
        )
        isClipOut = array.getBoolean(R.styleable.RoundImageView_isClipOut, false)
        //回收资源
        array.recycle()
    }

    /**
     * The setter only invalidates. The corner squares keep their old size until updateRectFs runs,
     * which setRadius does.
     */
    var redius = 0f
        set(value) {
            field = value
            invalidate()
        }
    var topLeftRedius = 0f
    var topLeftRectF: RectF? = null

    var topLeftRectSize = 0f

    /**
     * 这个是个图片显示的回调方法，我们可以在这里给图片设置圆角
     */
    override fun onDraw(canvas: Canvas) {
        // The path runs clockwise, starting on the left edge at the top-left arc's midpoint. Its
        // arcs start at -180, -90, 0 and 90 degrees and each sweeps 90, joined by straight edges.
        if (topLeftRectF != null && topRightRectF != null && bottomRightRectF != null && bottomLeftRectF != null) {
            mClipPath?.reset()
            //先去画第一个1/4圆角
            mClipPath?.moveTo(
                0F,
                (topLeftRectSize / 2).toFloat()
            )
            mClipPath?.arcTo(
                topLeftRectF!!,
                -180f,
                90f
            )
            //第一个1/4圆角画完后，直接去画第一条横向边
            mClipPath?.lineTo(
                (width - topRightRectSize / 2).toFloat(),
                0F
            )
            //再去画第二个1/4圆角
            mClipPath?.arcTo(
                topRightRectF!!,
                -90f,
                90f
            )

            //第二个1/4圆角完后，直接去画右边纵向的边
            mClipPath?.lineTo(
                width.toFloat(),
                (height - bottomRightRectSize / 2).toFloat()
            )
            //画第四个1/4圆角
            mClipPath?.arcTo(
                bottomRightRectF!!,
                0f,
                90f
            )
            //第四个1/4圆角完后，直接去画底部横向的边
            mClipPath?.lineTo(
                (width - bottomLeftRectSize / 2).toFloat(),
                height.toFloat()
            )
            //画第三个1/4圆角
            mClipPath?.arcTo(
                bottomLeftRectF!!,
                90f,
                90f
            )
            //第三个1/4圆角完后，直接去画左边纵向的边
            mClipPath?.lineTo(
                0F,
                (topLeftRectSize / 2).toFloat()
            )
            //四条边全部画完，需要把这个path闭合
            mClipPath?.close()
            mClipPath?.let {
                if (isClipOut) {
                    canvas.clipPath(it, Region.Op.DIFFERENCE)
                } else {
                    canvas.clipPath(it, Region.Op.INTERSECT)
                }
            }
        }
        //去画该图片
        super.onDraw(canvas)
    }

    /**
     * A size change moves the right and bottom squares, so all four squares are rebuilt here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateRectFs()
    }

    /**
     * Only corners whose own radius is zero take on the new value.
     */
    fun setRadius(redius: Float) {
        this.redius = redius
        updateRectFs()
        invalidate()
    }

    /**
     * This block comes after every property initializer, so the values set by init(attrs) are not
     * reset by the later 0f defaults. Moving it above those declarations would lose the attribute
     * values.
     */
    init {
        init(attrs)
    }
}
