package app.user

import android.content.Context
import android.content.SharedPreferences
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.UserProfile
import com.google.gson.Gson
import qa.QaKeys

/**
 * The signed-in user: the login token and the user's data, kept in SharedPreferences so they last
 * across starts, plus the unread counts the server last reported. Logged in means a token is
 * stored. The screens reach it under several names (getUser(), user, currentUser() ...); they all
 * read the same state.
 */
object UserSession {

    private const val SP_NAME = "gacha_user_session"
    private const val KEY_TOKEN = "access_token"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_EXPIRES = "expires"
    private const val KEY_USER = "user_json"
    private const val KEY_KEYBOARD_HEIGHT = "keyboard_height"
    private const val KEY_NOTIFY_PREFIX = "notify_unread_"

    private const val DEFAULT_UID = 0L

    private var cachedUser: User? = null
    private var userLoaded = false

    /** Unread counts by message type, as the server last sent them. */
    private val unreadCounts = HashMap<Int, Int>()

    @get:JvmName("checkedIn")
    var isCheckedIn: Boolean = false
        private set

    private var unreadCoupons: Int = 0

    private fun prefs(context: Context? = null): SharedPreferences? {
        val ctx = context?.applicationContext ?: GachaApplication.getApplication() ?: return null
        return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    // ---- the object under other names ----

    val instance: UserSession get() = this
    val current: UserSession get() = this
    val userInfo: UserSession get() = this
    val sessionState: UserSession get() = this

    // ---- user ----

    fun getUser(): User? {
        if (!userLoaded) {
            val json = prefs()?.getString(KEY_USER, null)
            cachedUser = if (json.isNullOrEmpty()) null else runCatching { Gson().fromJson(json, User::class.java) }.getOrNull()
            userLoaded = prefs() != null
        }
        return cachedUser
    }

    fun setUser(user: User?) {
        cachedUser = user
        userLoaded = true
        prefs()?.edit()?.apply {
            if (user == null) remove(KEY_USER) else putString(KEY_USER, Gson().toJson(user))
        }?.apply()
    }

    @get:JvmName("userValue")
    @set:JvmName("userValue")
    var user: User?
        get() = getUser()
        set(value) = setUser(value)

    fun saveUser(user: User?) = setUser(user)

    fun saveUserInfo(user: User?) = setUser(user)

    fun currentUser(): User? = getUser()

    fun getCurrentUser(): User? = getUser()

    @get:JvmName("currentUserValue")
    val currentUser: User?
        get() = getUser()

    fun getUserProfile(userId: Long): UserProfile? {
        val profile = GachaApplication.getApplication()?.getUserProfile()
        return if (profile != null && profile.id == userId) profile else null
    }

    // ---- ids ----

    /**
     * The signed-in user's id; 0 when nobody is signed in.
     */
    fun getUserId(): Long {
        val id = getUser()?.id?.toLong()
        if (id != null) return id
        return prefs()?.getLong(KEY_USER_ID, DEFAULT_UID) ?: DEFAULT_UID
    }

    @get:JvmName("userIdValue")
    val userId: Long
        get() = getUserId()

    fun userId(): Long = getUserId()

    fun currentUserId(): Long = getUserId()

    fun getUid(): Long = getUserId()

    fun getDefaultUid(): Long = DEFAULT_UID

    // ---- token and login state ----

    fun getToken(): String = prefs()?.getString(KEY_TOKEN, "") ?: ""

    @get:JvmName("tokenValue")
    val token: String
        get() = getToken()

    fun token(): String = getToken()

    fun isLogin(): Boolean = getToken().isNotEmpty()

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = isLogin()

    fun isLoggedIn(): Boolean = isLogin()

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = isLogin()

    /**
     * Keeps the token the server handed out at login; the user's data follows with saveUserInfo.
     */
    fun saveLoginInfo(context: Context, bean: LoginAuthResponseBean?) {
        if (bean == null) return
        prefs(context)?.edit()
            ?.putString(KEY_TOKEN, bean.accessToken ?: "")
            ?.putLong(KEY_USER_ID, bean.userId)
            ?.putLong(KEY_EXPIRES, bean.expires)
            ?.apply()
    }

    fun saveLogin(context: Context, bean: LoginAuthResponseBean?) = saveLoginInfo(context, bean)

    /**
     * Tells whoever listens for the user that a new one is signed in.
     */
    fun onLoginSuccess() {
        getUser()?.let { User.userPublishSubject.onNext(it) }
    }

    /**
     * Forgets the token, the user and the unread counts.
     */
    fun logout(context: Context?) {
        cachedUser = null
        userLoaded = true
        unreadCounts.clear()
        unreadCoupons = 0
        isCheckedIn = false
        prefs(context)?.edit()?.clear()?.apply()
    }

    // ---- phone ----

    fun isPhoneBound(): Boolean = !getUser()?.mobile.isNullOrEmpty()

    fun isMobileBound(): Boolean = isPhoneBound()

    fun isBindMobile(): Boolean = isPhoneBound()

    fun hasBoundPhone(): Boolean = isPhoneBound()

    fun isMD5Bind(): Boolean = isPhoneBound()

    // ---- Q&A list roles ----

    fun questionType(): String = QaKeys.QUESTION

    fun answerType(): String = QaKeys.ANSWER

    // ---- keyboard ----

    fun saveKeyboardHeight(height: Int) {
        prefs()?.edit()?.putInt(KEY_KEYBOARD_HEIGHT, height)?.apply()
    }

    /**
     * The soft keyboard's height last measured, 0 before it was ever shown.
     */
    fun getKeyboardHeight(): Int = prefs()?.getInt(KEY_KEYBOARD_HEIGHT, 0) ?: 0

    // ---- unread messages ----

    /**
     * Takes the counts of a notify-messages answer: per-type unread counts, new coupons and the
     * check-in state. The total is also stored under the user's notify key while it is above 0.
     */
    fun saveNotifyMessages(bean: NotifyMsgResponseBean?) {
        if (bean == null) return
        unreadCounts.clear()
        bean.counts?.forEach { unreadCounts[it.type] = it.count }
        unreadCoupons = bean.new_cards_count
        isCheckedIn = bean.checkin == true
        storeTotal()
    }

    fun getUnreadCount(type: Int): Int = unreadCounts[type] ?: 0

    fun setUnreadCount(type: Int, count: Int) {
        unreadCounts[type] = count
        storeTotal()
    }

    fun setNotifyNumber(type: Int, count: Int) = setUnreadCount(type, count)

    fun updateCounts(type: Int, count: Int) = setUnreadCount(type, count)

    fun unreadCount(type: Int): Int = getUnreadCount(type)

    fun getTotalCount(): Int = unreadCounts.values.sum()

    fun hasUnreadCoupon(): Boolean = unreadCoupons > 0

    @get:JvmName("hasUnreadCouponValue")
    val hasUnreadCoupon: Boolean
        get() = hasUnreadCoupon()

    fun getNotifyKey(): String = KEY_NOTIFY_PREFIX + getUserId()

    fun messageKey(): String = getNotifyKey()

    /**
     * The unread total stored under key, or null when there is none.
     */
    fun getUnreadNotify(key: String): Int? {
        val p = prefs() ?: return null
        return if (p.contains(key)) p.getInt(key, 0) else null
    }

    fun read(key: String): Int? = getUnreadNotify(key)

    fun getMaxMessageId(userId: Long): Int? = getUnreadNotify(KEY_NOTIFY_PREFIX + userId)

    private fun storeTotal() {
        val total = getTotalCount()
        prefs()?.edit()?.apply {
            if (total > 0) putInt(getNotifyKey(), total) else remove(getNotifyKey())
        }?.apply()
    }
}
