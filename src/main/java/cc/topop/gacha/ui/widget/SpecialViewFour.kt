/*
 * Hosts up to four SpecialSimple cards laid out by special_view_four. At construction it sizes the
 * first card from the screen width. setPicture hands list entries to the slots in order. destory
 * forwards to every child slot.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Card
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog

/**
 * des:展示一到四个卡片
 */
class SpecialViewFour : FrameLayout {

    /**
     * The sizing uses w = screen width − 2 × (space + padding) and cellSize = w / 3.4. The first
     * card is 1.4 cells wide and two cells plus one gap tall. For example, at 1080 px with space
     * 20 and padding 16: w = 1008, cellSize = 296, width = 414, height = 612.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.special_view_four, this)

        val space = resources
                .getDimensionPixelSize(R.dimen.gacha_interval_medium)
        val paddingHorizontal = resources.getDimensionPixelSize(
                R.dimen.gacha_interval_small_8dp)
        val w = DensityUtil.getScreenW(context) - (space + paddingHorizontal) * 2
        val cellSize = (w / 3.4).toInt()

        TLog.d("SpecialViewFour", "space = $space")
        TLog.d("SpecialViewFour", "cellSize  = $cellSize")

        // On failure the trace is printed and the first card keeps its size from the layout file.
        try {
            val layoutParams = findViewById<SpecialSimple>(R.id.imageView1).layoutParams
            layoutParams.width = (cellSize * 1.4).toInt()
            layoutParams.height = cellSize * 2 + space

            // The params are changed in place and then assigned back, which makes the view take
            // the new size.
            findViewById<SpecialSimple>(R.id.imageView1).layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Safe calls skip any slot whose id is not found.
     */
    fun destory() {
        findViewById<SpecialSimple>(R.id.imageView1)?.destory()
        findViewById<SpecialSimple>(R.id.imageView2)?.destory()
        findViewById<SpecialSimple>(R.id.imageView3)?.destory()
        findViewById<SpecialSimple>(R.id.imageView4)?.destory()

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Only list sizes one to four have branches. A slot beyond the list length is not touched, so
     * it keeps whatever card it showed before.
     */
    fun setPicture(cards: List<Card>) {
        when(cards.size){
            1 -> {
                findViewById<SpecialSimple>(R.id.imageView1).setPicture(cards[0])
            }
            2 -> {
                findViewById<SpecialSimple>(R.id.imageView1).setPicture(cards[0])
                findViewById<SpecialSimple>(R.id.imageView2).setPicture(cards[1])
            }
            3 -> {
                findViewById<SpecialSimple>(R.id.imageView1).setPicture(cards[0])
                findViewById<SpecialSimple>(R.id.imageView2).setPicture(cards[1])
                findViewById<SpecialSimple>(R.id.imageView3).setPicture(cards[2])
            }
            4 -> {
                findViewById<SpecialSimple>(R.id.imageView1).setPicture(cards[0])
                findViewById<SpecialSimple>(R.id.imageView2).setPicture(cards[1])
                findViewById<SpecialSimple>(R.id.imageView3).setPicture(cards[2])
                findViewById<SpecialSimple>(R.id.imageView4).setPicture(cards[3])
            }
        }
    }

}
