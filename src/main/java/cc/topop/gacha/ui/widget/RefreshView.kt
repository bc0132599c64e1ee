/*
 * Shows a refresh icon with a label and spins the icon while loading. Each constructor inflates
 * the layout into this view before calling the empty init(). startAnimator begins an endless
 * rotation and sets the label as that rotation starts and ends. clearAnimator stops the rotation
 * 300 ms after it is called.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRefreshBinding

class RefreshView : ConstraintLayout {

    private val binding: ItemRefreshBinding

    constructor(context: Context) : super(context) {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemRefreshBinding.inflate(inflater,this,true)
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemRefreshBinding.inflate(inflater,this,true)
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemRefreshBinding.inflate(inflater,this,true)
        init()
    }

    private fun init() {
    }

    fun clearAnimator(){
        // The clear is posted on the icon 300 ms later, so a spin in progress keeps going briefly
        // after the call.
        binding.ivRefresh.postDelayed(
            {
                binding.ivRefresh.clearAnimation()
            }, 300
        )
    }

    fun setRefreshText(s:String){
        binding.tvRefresh?.text = s
    }

    fun startAnimator(){
        // One full turn about the icon's centre every 500 ms, repeated without limit, so the
        // rotation ends only when it is cleared or replaced.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 500
        rotateAnimation.repeatMode = Animation.RESTART
        rotateAnimation.repeatCount = Animation.INFINITE
        // Removes any rotation already on the icon before the new one is attached.
        binding.ivRefresh.clearAnimation()
        rotateAnimation.setAnimationListener(object:Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }
            // Does not fire after each turn: with an infinite repeat count the rotation finishes
            // only when it is stopped.
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvRefresh.text = "换一批"
            }
            override fun onAnimationStart(animation: Animation?) {
                binding.tvRefresh.text = "正在加载"
            }
        })
        binding.ivRefresh.startAnimation(rotateAnimation)
    }

}
