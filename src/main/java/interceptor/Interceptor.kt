package interceptor

import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.Route

interface Interceptor {
    interface Chain {
        fun request(): Route?
        fun proceed(request: Route?): Router?
    }

    /**
     * Must return a non-null Router, although Chain.proceed may return null.
     */
    fun intercept(chain: Chain): Router
}
