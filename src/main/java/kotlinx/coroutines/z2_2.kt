/*
 * Extends y_2, adding a3_2.a to the context when it is absent, and keeps a context and value pair
 * in the thread-local e. Unless the interceptor is a k0_2, the constructor stores that pair
 * through n1. g1 and k1 first hand the pair back to j0_2.f through m1. g1 then resumes d with
 * d0_2.a's result.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.j0_2
import kotlinx.coroutines.internal.y_2

class z2_2<T>(
        context: CoroutineContext,
        continuation: Continuation<T>
) : y_2<T>(if (context[a3_2.a] == null) context.plus(a3_2.a) else context, continuation) {

    /**
     * Set once n1 runs, so m1 skips the thread-local when nothing was ever stored.
     */
    @Volatile
    private var threadLocalIsSet = false

    @JvmField
    val e = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        if (continuation.context[ContinuationInterceptor] !is k0_2) {
            val threadContextElements = j0_2.i(context, null)
            j0_2.f(context, threadContextElements)
            n1(context, threadContextElements)
        }
    }

    override fun g1(state: Any?) {
        m1()
        val result = d0_2.a(state, d)
        val continuation = d
        val coroutineContext = continuation.context
        var undispatched: z2_2<*>? = null
        val threadContextElements = j0_2.i(coroutineContext, null)
        // The reference comparison with j0_2.a decides whether i0_2.m runs; when it does not,
        // undispatched stays null and the finally block always calls j0_2.f.
        if (threadContextElements !== j0_2.a) {
            undispatched = i0_2.m(continuation, coroutineContext, threadContextElements)
        }
        try {
            d.resumeWith(result)
        } finally {
            if (undispatched == null || undispatched.l1()) {
                j0_2.f(coroutineContext, threadContextElements)
            }
        }
    }

    override fun k1() {
        m1()
    }

    fun l1(): Boolean {
        // True only if a pair was once stored but this thread's slot is now empty; the slot is
        // removed either way.
        val alreadyCleared = threadLocalIsSet && e.get() == null
        e.remove()
        return !alreadyCleared
    }

    fun m1() {
        if (threadLocalIsSet) {
            e.get()?.let { (savedContext, savedValue) ->
                j0_2.f(savedContext, savedValue)
            }
            e.remove()
        }
    }

    fun n1(context: CoroutineContext, value: Any?) {
        threadLocalIsSet = true
        e.set(context to value)
    }
}
