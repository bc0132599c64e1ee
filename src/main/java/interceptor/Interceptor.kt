package interceptor

import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.Route

interface Interceptor {
    interface Chain {
        fun request(): Route?
        fun proceed(request: Route?): Router?
    }

    /**
     * The Router to go on with, or null to drop the route.
     */
    fun intercept(chain: Chain): Router?
}
