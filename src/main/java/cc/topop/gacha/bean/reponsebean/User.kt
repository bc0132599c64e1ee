/*
 * Serializable user profile. Its nickname and image setters push the same instance into one
 * PublishSubject shared by every User, so subscribers of asObserable see each such change.
 * Read-only getters derive display text from the nullable fields.
 */
package cc.topop.gacha.bean.reponsebean

import android.text.TextUtils
import cc.topop.gacha.common.utils.ConvertUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable

class User : Serializable{
    var count: Count? = null
    var exp: Int? = null
    var gold: Int? = null
    var id: Int? = null
    var image: String? = null
    var level: Int? = null
    var mobile: String? = null
    var nickname: String? = null
    var sex: Int? = null
    var union_id: String? = null
    var next_level_exp: Int=20

    /**
     * Null gold shows as "0"; any other amount is formatted by ConvertUtil.convertPrice.
     */
    val gold_2: String
        get() = if (gold == null) "0" else ConvertUtil.convertPrice(gold!!)


    val isBindPhoneNum: Boolean
        get() = !TextUtils.isEmpty(mobile)

    val isBindWeixin: Boolean
        get() = !TextUtils.isEmpty(union_id)

    fun setNickName(nickName:String){
        this.nickname=nickName
        userPublishSubject.onNext(this)
    }

    fun setPhotoImage(image:String){
        this.image=image
       userPublishSubject.onNext(this)
    }

    /**
     * Only sex == 0 maps to 男; null and every other value map to 女.
     */
    val showSex: String
        get() = if (sex == null || sex != 0) "女" else "男"

    companion object {
        /**
         * A PublishSubject emits only to current subscribers, so anyone subscribing after a setter
         * call misses that update.
         */
        var userPublishSubject = PublishSubject.create<User>()
        fun asObserable(): Observable<User> {
            return userPublishSubject.cast(User::class.java)
        }
    }

}
