/*
 * A floating button that shows a fixed local image and, when clicked, opens a notice page whose
 * address is the current API environment's base URL plus a fixed path.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.data.http.ApiService

class MakeMoneySecretSusBtn : SuspendButton {
    override fun init() {
        LoadImageUtils.loadImage(this, R.mipmap.make_money_secret)
        this.mOnClickListener = object : SuspendButton.OnClickListener {
            override fun onClick(icon: FloatIcon?) {
                // The base URL is read at click time, so the link follows whichever environment is
                // active when the user taps, not when the view was built.
                val baseUrl = ApiService.environment.getBaseUrl()
                val url = baseUrl + "/v1/notice/77"
                RouterUtils.startActivity(context, url)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )
}
