/*
 * Builds the background drawables of the gacha screens through the SimpleDrawable builder: either
 * a solid fill or a left-to-right, top-to-bottom or diagonal gradient with rounded corners. Each
 * method returns a new drawable and keeps no state. Corner radii come from dimension resources of
 * the passed context, and a null context gives square corners instead of an error.
 */
package gacha.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * 抽卡模块的Drawable工厂类。
 * 统一管理样式生成的代码逻辑.
 */
object GachaDrawableFactory {
    /**
     * The eight-digit color carries alpha in its first pair; with a null context the corner radius
     * falls back to 0.
     */
    fun createPurpleSolid(context: Context?): Drawable {
        return SimpleDrawable()
                .setSolid(Color.parseColor("#FF974BC2"))
                .setCornerRadius(context?.resources?.getDimension(R.dimen.gacha_redius_small) ?: 0f).build()
    }

    /**
     * A null context gives both a zero radius and the literal fallback color instead of the color
     * resource.
     */
    fun createBeigeSolid(context: Context?): Drawable {
        return SimpleDrawable()
                .setCornerRadius(context?.resources?.getDimension(R.dimen.gacha_redius_large) ?: 0f)
                .setSolid(context?.resources?.getColor(R.color.gacha_noob_bg_level_item) ?: Color.parseColor("#FCF4E8")).build()
    }

    fun createOrangeGradientSmall(context: Context?): Drawable {
        return SimpleDrawable()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(intArrayOf(Color.parseColor("#FF781D"), Color.parseColor("#FA602B"), Color.parseColor("#F6493A")))
                .setCornerRadius(context?.resources?.getDimension(R.dimen.gacha_redius_small) ?: 0f).build()
    }

    /**
     * Needs no context because the corners are always square.
     */
    fun createPurpleVerticalGradient(): Drawable {
        return SimpleDrawable()
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(intArrayOf(Color.parseColor("#FF641C9F"), Color.parseColor("#FF560F8B")))
                .setCornerRadius(0f).build()
    }

    /**
     * The eight values are x/y radius pairs in GradientDrawable's corner order (top-left,
     * top-right, bottom-right, bottom-left), so only the top-right corner is rounded here.
     */
    fun createDiagonalOrangeGradient(context: Context?): Drawable {
        val radius = context?.resources?.getDimension(R.dimen.gacha_redius_large) ?: 0f
        return SimpleDrawable()
                .setCornerRadii(floatArrayOf(0f, 0f, radius, radius, 0f, 0f, 0f, 0f))
                .setOrientation(GradientDrawable.Orientation.TL_BR)
                .setColors(intArrayOf(Color.parseColor("#FF781D"), Color.parseColor("#FA602B"), Color.parseColor("#F6493A"))).build()
    }

    /**
     * 创建橙色渐变背景。
     */
    fun createOrangeGradient(context: Context?): Drawable {
        // Same three colors as createOrangeGradientSmall; only the corner radius resource differs.
        return SimpleDrawable()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(intArrayOf(Color.parseColor("#FF781D"), Color.parseColor("#FA602B"), Color.parseColor("#F6493A")))
                .setCornerRadius(context?.resources?.getDimension(R.dimen.dp_13) ?: 0f).build()
    }

    /**
     * 创建棕色渐变背景。
     */
    fun createBrownGradient(context: Context?): Drawable {
        // Lists the colors before the orientation, the reverse of the other gradients, with the
        // same dp_13 radius as the orange and grey variants.
        return SimpleDrawable()
                .setColors(intArrayOf(Color.parseColor("#E19C6E"), Color.parseColor("#D99263"), Color.parseColor("#D28855")))
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadius(context?.resources?.getDimension(R.dimen.dp_13) ?: 0f).build()
    }

    /**
     * 创建灰色渐变背景。
     */
    fun createGreyGradient(context: Context?): Drawable {
        // Same stops as createGreyGradientSmall, which differs only by using the small radius.
        return SimpleDrawable()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(intArrayOf(Color.parseColor("#CCCCCC"), Color.parseColor("#BFBFBF"), Color.parseColor("#B3B3B3")))
                .setCornerRadius(context?.resources?.getDimension(R.dimen.dp_13) ?: 0f).build()
    }

    /**
     * 创建小灰色渐变背景。
     */
    fun createGreyGradientSmall(context: Context?): Drawable {
        return SimpleDrawable()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(intArrayOf(Color.parseColor("#CCCCCC"), Color.parseColor("#BFBFBF"), Color.parseColor("#B3B3B3")))
                .setCornerRadius(context?.resources?.getDimension(R.dimen.gacha_redius_small) ?: 0f).build()
    }

    /**
     * 创建上、中、下三段背景Drawable。
     * 上段为上方圆角，中段无圆角，下段为下方圆角。
     */
    fun createCornerDrawables(context: Context): Triple<Drawable, Drawable, Drawable> {
        // The context is required here, so unlike the other builders there is no zero-radius
        // fallback.
        val radius = context.resources.getDimension(R.dimen.gacha_redius_large)
        
        // 1. 顶部背景 (上方圆角)
        val defaultDrawable = SimpleDrawable()
                .setSolid(context.resources.getColor(R.color.gacha_noob_bg_level_item))
                .setCornerRadii(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
                .build()
                
        // 2. 中间背景 (无圆角)
        val triangleDrawable = SimpleDrawable()
                .setSolid(context.resources.getColor(R.color.gacha_noob_bg_level_item))
                .setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
                .build()
                
        // 3. 底部背景 (下方圆角)
        val triangleMirrorDrawable = SimpleDrawable()
                .setSolid(context.resources.getColor(R.color.gacha_noob_bg_level_item))
                .setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
                .build()
        // All three share one fill color; stacked in top, middle, bottom order they form a single
        // panel rounded only at its outer corners.
        return Triple(defaultDrawable, triangleDrawable, triangleMirrorDrawable)
    }
}
