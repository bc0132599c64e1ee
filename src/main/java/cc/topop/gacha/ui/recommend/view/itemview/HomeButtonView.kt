/*
 * Builds the home function-area grid. Each HomeBlock in the card's data becomes a NavIcon and then
 * a HomeButtonItemView added to the grid. Old children are removed first so that binding again
 * does not duplicate icons. A click reports statistics. For the sign-in H5 page it opens the login
 * guide when the user is logged out. Otherwise it routes to target_uri, and filter-machine routes
 * also get the title attached. Null data hides the grid.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.NavIcon
import cc.topop.gacha.common.expand.getSignH5Url
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemHomeButtonViewBinding
import cc.topop.gacha.ui.home.view.HomeButtonItemView

/**
 * 首页通删Button
 *
 */
class HomeButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

   private val 	binding = ItemHomeButtonViewBinding.inflate(LayoutInflater.from(context) , this ,true)

    /**
     * Width put in each child's layout params in setData; stays 0 unless assigned before binding.
     */
    var mWidthCell = 0

    fun setData(homeCars: HomeCard<*>) {
        homeCars.detail?.data?.let { data ->
            binding.grid.visibility = View.VISIBLE

            val homeIconbeans = data.run {
                // Entries that are not HomeBlock are dropped, so indices below count only
                // HomeBlocks, not positions in the card data.
                map { if (it is HomeBlock) it else null }.filterNotNull()
            }

            val navIconList = ArrayList<NavIcon>(homeIconbeans.size)
            homeIconbeans.forEach {
                navIconList.add(NavIcon(it.title, it.image, it.target_uri))
            }

            // 清除所有图标
            binding.grid.removeAllViews()

            val size = navIconList.size
            for (i in 0 until size) {
                val navIcon = navIconList[i]
                // 生成具体子item
                val itemView = HomeButtonItemView(context).apply {
                    // An icon counts as the sign-in entry when either its title or its route
                    // matches.
                    val isSignView = navIcon.title == "每日签到" || navIcon.target_uri == RouterUtils.SIGNIN_PAGE
                    bindNavIcon(navIcon, isSignView)
                    setOnClickListener {
                        // With a null title the event is named "tab_" plus the index in the
                        // filtered list.
                        StatisticsUtils.eventHomeFunctionArea(
                            context , navIcon.title ?: "tab_${i}"
                        )

                        navIcon.target_uri?.let { uri ->
                             if (getSignH5Url() == uri) {
                                // The login check applies only when the uri equals the sign-in H5
                                // URL; returning early skips routing entirely.
                                val isLogin = UserSession.sessionState.isLoggedIn()
                                if (!isLogin) {
                                    // 去签到，但是未登录
                                    TLog.d("sign_in", "去签到但是未登录")
                                    DIntent.showGuideLoginActivity(context)
                                    return@setOnClickListener
                                }
                            }
                            // For filter-machine routes the title is URL-encoded and appended as
                            // an &title= parameter; without a title the uri is used as it is.
                            if (uri.contains(RouterUtils.ROUTER_FILTER_MACHINE)) {
                                RouterUtils.startActivity(
                                    context,
                                    navIcon.title?.let { t -> uri + "&title=${Uri.encode(t)}" } ?: uri
                                )
                            } else {
                                RouterUtils.startActivity(
                                    context, uri
                                )
                            }
                        }
                    }
                }

                binding.grid.addView(itemView, ViewGroup.LayoutParams(mWidthCell, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }

        }?:{ binding.grid.visibility = View.GONE }.invoke()


    }
}
