/*
 * Serializable user profile with derived display values. setNickName and setPhotoImage change a
 * field and then push the whole user onto one PublishSubject shared through the companion object.
 * asObserable exposes that stream, so screens can follow profile edits. isMe checks this user
 * against the session's current user.
 */
package cc.topop.gacha.bean.responsebean

import android.text.TextUtils
import cc.topop.gacha.common.utils.ConvertUtil
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import app.user.UserSession
import java.io.Serializable
import java.math.BigDecimal

data class User constructor(val id: Int? = null, var sex: Int? = null, var gold: BigDecimal? = null, var points: Int? = null, var nickname: String? = null,
                                          var mobile: String? = null, var union_id: String? = null, var image: String? = null, var exp: Int? = null, var level: Int? = 0,
                                          var is_new: Boolean? = false, var next_level_exp: Int = 20, var is_official: Boolean? = null, val session_id: String? = null,
                                          var is_agree: Boolean? = null, var introduction: String? = null, var auto_send_circle: Boolean? = null, var birthday: String? = null,
                                          var model_image: ModelImage? = null, var count: Count? = null) : Serializable {

    var isNeedBindMobile: Boolean = false
    var ticket: String? = null
    var is_vip: Boolean? = null
    var vip: Vip? = null
    var vip_card: MeVipCard? = null

    /**
     * Returns next_level_exp as it is, which defaults to 20. It is not computed from exp.
     */
    val diffNextExp: Int
        get() = next_level_exp

    /**
     * Removes the "/format/webp" segment from the image URL, so "a.jpg/format/webp" becomes
     * "a.jpg". Gives an empty string when image is null.
     */
    val noWebpAvatar: String
        get() {
            if (image != null) {
                return image!!.replace("/format/webp", "")
            }
            return ""
        }

    /**
     * Only a sex of 0 shows "男". A null or any other value shows "女". showSex follows the same
     * rule.
     */
    val sexString: String
        get() = if (sex == null || sex != 0) "女" else "男"

    val showSex: String
        get() = if (sex == null || sex != 0) "女" else "男"

    /**
     * Shows "0" for a null gold and otherwise formats the amount with ConvertUtil.convertPrice.
     */
    val gold_2: String
        get() = if (gold == null) "0" else ConvertUtil.convertPrice(gold!!)

    /**
     * The field is set before the event is sent, so subscribers read the new name.
     */
    fun setNickName(nickName: String) {
        this.nickname = nickName
        userPublishSubject.onNext(this)
    }

    fun setPhotoImage(image: String) {
        this.image = image
        userPublishSubject.onNext(this)
    }

    /**
     * Is also true when this id and the session user are both null.
     */
    val isMe: Boolean
        get() = id == UserSession.getCurrentUser()?.id

    val isBindPhoneNum: Boolean
        get() {
            return !TextUtils.isEmpty(this.mobile)
        }

    val isBindWeixin: Boolean
        get() {
            return !TextUtils.isEmpty(this.union_id)
        }
    /**
     * Is false when vip_card or its is_open flag is null.
     */
    fun vipCardOpen() =this.vip_card?.is_open ?: false

    companion object {

        /**
         * This subject is shared by every User instance. A PublishSubject does not replay, so
         * subscribers only get edits made after they subscribe.
         */
        var userPublishSubject: PublishSubject<User> = PublishSubject.create<User>()

        private val serialVersionUID = 5074219726382497790L

        var isShowVipFunction = true

        fun asObserable(): Observable<User> {
            return userPublishSubject.cast(User::class.java)
        }
    }

}
