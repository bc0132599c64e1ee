package interceptor

import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.b_2

interface Interceptor {
    interface Chain {
        fun request(): b_2?
        fun proceed(request: b_2?): Router?
    }

    /**
     * Must return a non-null Router, although Chain.proceed may return null.
     */
    fun intercept(chain: Chain): Router
}
