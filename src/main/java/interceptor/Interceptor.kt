package interceptor

import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.Route

interface Interceptor {
    interface Chain {
        fun request(): Route?
        fun proceed(request: Route?): Router?
    }

    /**
     * Returns the router to open, or null to drop the route.
     */
    fun intercept(chain: Chain): Router?
}
