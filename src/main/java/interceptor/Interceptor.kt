package interceptor

import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.b_2

interface Interceptor {
    interface Chain {
        fun request(): b_2?
        fun proceed(request: b_2?): Router?
    }

    /**
     * The Router to go on with, or null to drop the route.
     */
    fun intercept(chain: Chain): Router?
}
