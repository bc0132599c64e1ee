/*
 * Pairs an optional user profile with a home config assigned after construction.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.responsebean.HomeConfig

data class UserProfileWrapper(
    val userProfile: UserProfile?

) {
    var homeConfig : HomeConfig ?= null
}
