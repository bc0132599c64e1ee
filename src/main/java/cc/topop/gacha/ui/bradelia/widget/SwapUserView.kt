/*
 * Displays one swap user's image and nickname and switches between a selected and an unselected
 * look. setData stores the user so getData can return it later; before setData, getData returns
 * null. Because binding is a lateinit property, it must be assigned before setData or
 * setUserSelect runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package cc.topop.gacha.ui.bradelia.widget

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SwapUser
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.databinding.ItemSwapOutUserBinding

class SwapUserView(context: Context) : ConstraintLayout(context) {

    var mSwapUser: SwapUser? = null

    lateinit var binding: ItemSwapOutUserBinding

    var select: Boolean = false

    fun setData(data: SwapUser) {
        binding.ivUserCover?.let { LoadImageUtils.loadImage(it, data.image) }
        binding.tvUserName?.let { it.text = data.nick }
        mSwapUser = data
    }

    fun getData(): SwapUser? {
        return mSwapUser
    }

    /**
     * When selected, shows the mask and check icon over the white rounded background; when not,
     * hides both as GONE and uses the gray one.
     */
    fun setUserSelect(isSelect: Boolean) {
        if (isSelect) {
            binding.ivSelectUserMask?.setVisibility(View.VISIBLE)
            binding.ivSelectUser?.setVisibility(View.VISIBLE)
            binding.rootLayout?.background = resources.getDrawable(R.drawable.gacha_shap_round_white)
        } else {
            binding.ivSelectUserMask?.setVisibility(View.GONE)
            binding.ivSelectUser?.setVisibility(View.GONE)
            binding.rootLayout?.background = resources.getDrawable(R.drawable.gacha_shap_round_gray)
        }
    }
}
