/*
 * Holds account binding fields; each check reports bound only when its field is neither null nor
 * empty.
 */
package cc.topop.gacha.bean.responsebean

import android.text.TextUtils

class GetAccountResponseBean {


    var mobile: String? = null  //电话号码
    var union_id: String? = null //微信绑定号码

    fun isBindPhoneNum(): Boolean {
        return !TextUtils.isEmpty(mobile)

    }

    fun isBindWeixin(): Boolean {
        return !TextUtils.isEmpty(union_id)
    }


}
