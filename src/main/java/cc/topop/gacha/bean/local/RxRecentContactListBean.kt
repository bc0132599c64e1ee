/*
 * Wraps a nullable list of recent contacts in one value-equal object.
 */
package cc.topop.gacha.bean.local

import com.netease.nimlib.sdk.msg.model.RecentContact

data class RxRecentContactListBean(val recentContact : List<RecentContact>?)
