/*
 * Shows up to two cards side by side, each an image with its title text, picked from a card list.
 * setData chooses which list entries fill the left and right slots based on the list size, loads
 * the images and sets the titles. It wires taps to RouterUtils with the card's target_uri passed
 * through getWithTitleTargetUri, using an empty string when the title is null. A slot without a
 * card has both its image and text hidden. Each constructor inflates special_view through init.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Card
import cc.topop.gacha.common.expand.getWithTitleTargetUri
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog

class SpecialView : FrameLayout {
    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.special_view,this)

    }

    fun setData(cards : List<Card>?) {
        TLog.d("card",cards.toString())

        // Slot indices depend on size. More than 3 cards gives left 1 and right 2, so 5 cards show
        // cards[1] and cards[2]. Exactly 3 gives left 0 and right 2, skipping index 1. 2 gives 0
        // and 1. 1 fills only the left slot. A null list skips getOrNull entirely, so both slots
        // hide.
        val leftCard = cards?.getOrNull(if (cards.size > 3) 1 else 0)
        val rightCard = cards?.getOrNull(if (cards.size >= 3) 2 else 1)

        leftCard?.let {
            findViewById<RoundImageView>(R.id.iv_left).apply {
                visibility = View.VISIBLE
                LoadImageUtils.loadImage(this, it.image)
            }
            findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left).text = it.title
            val p_uri = leftCard.target_uri
            // 没有跳转地址时返回null，走下方的隐藏逻辑
            if (p_uri != null) {
                // The listener captures p_uri and leftCard at bind time, so a tap routes to the
                // card from this call.
                findViewById<RoundImageView>(R.id.iv_left).setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        RouterUtils.startActivity(context, p_uri.getWithTitleTargetUri(leftCard.title?:""))
                    }
                })
            } else null
        } ?: run {
            // A left card without a URI is hidden completely. A right card without a URI stays
            // visible with its listener cleared.
            findViewById<TextView>(R.id.tv_left).visibility = View.GONE
            findViewById<RoundImageView>(R.id.iv_left).visibility = View.GONE
        }

        rightCard?.let {
            findViewById<RoundImageView>(R.id.iv_right).apply {
                visibility = View.VISIBLE
                LoadImageUtils.loadImage(this, it.image)
            }
            val p_uri = rightCard.target_uri
            if (p_uri != null) {
                findViewById<RoundImageView>(R.id.iv_right).setOnClickListener(object: OnClickListener {
                    override fun onClick(v: View) {
                        RouterUtils.startActivity(context, p_uri.getWithTitleTargetUri(rightCard.title?:""))
                    }
                })
            } else {
                // Clears a listener left from an earlier setData, so a reused view cannot route to
                // a stale card.
                findViewById<RoundImageView>(R.id.iv_right).setOnClickListener(null)
            }
            findViewById<TextView>(R.id.tv_right).apply {
                visibility = View.VISIBLE
                text = it.title
            }
        } ?: run {
            findViewById<TextView>(R.id.tv_right).visibility = View.GONE
            findViewById<RoundImageView>(R.id.iv_right).visibility = View.GONE
        }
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

}
