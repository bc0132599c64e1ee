/*
 * Router chain interceptor that lets the rest of the chain resolve the route, then diverts it to
 * the first InterceptorData whose condition holds, or drops routes answered with state 404.
 */
package cc.topop.gacha.common.utils

import com.github.denisidoro.krouter.Router
import interceptor.Interceptor

class RouterInterceptor(
        private val interceptors: ArrayList<InterceptorData>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Router? {
        val originRequest = chain.request()
        // proceed runs before any condition is checked, so the downstream chain resolves the route
        // even when an interceptor then discards it.
        val originResponse = chain.proceed(originRequest)
        for (item in interceptors) {
            if (item.condition.invoke()) {
                item.action.invoke()
                return null
            }
        }

        if (originResponse == null) return null

        // 过滤掉无效的路由（直接提示重要，必须更新）
        if (originResponse.state == 404) {
            // The toast appears only when the url is not empty; either way the route is dropped.
            if (originResponse.url != "") {
                ToastUtils.showShortToast("此版本暂不支持该链接，请升级至最新版本。")
            }
            return null
        }

        return originResponse
    }
}
