package usercontract

/**
 * Loads a user's public profile for a UserInfoView.
 */
interface UserInfoPresenter {
    fun getUserInfo(userId: Long)
}
