/*
 * Runs a list of interceptors in order over one route, each getting a fresh link with the index
 * advanced by one, so it can call proceed to continue or return without calling it to stop.
 */
package interceptor

import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.Route

class RealChain : Interceptor.Chain {
    val interceptors: ArrayList<Interceptor>
    val index: Int
    val request: Route?
    var router: Router?

    constructor(
        interceptors: ArrayList<Interceptor>,
        index: Int,
        request: Route?,
        router: Router?
    ) {
        this.interceptors = interceptors
        this.index = index
        this.request = request
        this.router = router
    }

    override fun proceed(request: Route?): Router? {
        val next = RealChain(interceptors, index + 1, request, router)
        // Past the last interceptor, the router passed at construction comes back unchanged, and
        // the route given to proceed is not used.
        if (index >= interceptors.size) return router
        val interceptor = interceptors[index]
        // Whatever the interceptor returns, including null, becomes this link's stored router and
        // its result.
        router= interceptor.intercept(next)
        return router
    }

    override fun request(): Route? {
        return request
    }

}
