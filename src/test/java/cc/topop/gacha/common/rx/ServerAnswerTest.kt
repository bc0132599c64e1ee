/*
 * Sends real ApiService calls through compatResult and ErrorHandlerSubscriber from a minimal
 * BaseActivity subclass. The tests then check what reached the user: dialogs, toasts, a started
 * login screen, and the BaseException handed to resetStateInView. fetchConfigs is the shared path:
 * it subscribes, waits with backend.idleUntil until onNext or onError has run, and returns the
 * captured exception. A successful result is left in configs. Most tests use the Backend rule's
 * canned answers, but the HTTP error test points ApiService at its own loopback HttpServer, and
 * the lifecycle test feeds a PublishSubject instead of a request.
 */
package cc.topop.gacha.common.rx

import android.os.Bundle
import cc.topop.gacha.Backend
import cc.topop.gacha.Screens
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubcriber
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.widget.ErrorDialogFragment
import cc.topop.gacha.ui.widget.TotalNotifyDialogFragment
import com.sun.net.httpserver.HttpServer
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * What the user sees of a server answer, through the app's chain: RxHttpReponseCompat.compatResult shows the
 * notices of a success and turns a failing code into an ApiException; ErrorHandlerSubscriber/RxErrorHandler turn
 * that into a message or the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class ServerAnswerTest {
    @get:Rule val backend = Backend()

    /**
     * A BaseActivity with an empty init, so tests get the base class's dialog and error handling
     * with no screen content.
     */
    class Screen : BaseActivity() {
        override fun init(savedInstanceState: Bundle?) {}
    }

    /**
     * Holds the last successful result; it is not cleared between fetches in one test.
     */
    private var configs: Configs? = null

    /** Asks GET /v1/configs from [screen] the way the screens do; returns the exception the view got. */
    private fun fetchConfigs(screen: BaseActivity): BaseException? {
        var error: BaseException? = null
        // Set by both onNext and onError, so the wait ends on success or failure; a call that gets
        // neither fails the assertion below.
        var done = false
        RetrofitProvider.getApiService().getConfigs()
            .compose(RxHttpReponseCompat.compatResult<Configs>(screen))
            .subscribe(object : ErrorHandlerSubscriber<Configs>(screen) {
                override fun onNext(t: Configs) { configs = t; done = true }
                // super.onError runs the base subscriber's handling, whose effects the tests
                // observe, before the wait is released.
                override fun onError(e: Throwable) { super.onError(e); done = true }
                // Stays null when no reset happens, as on success or the login redirect.
                override fun resetStateInView(e: BaseException?) { error = e }
            })
        assertTrue(backend.idleUntil { done })
        return error
    }

    @Test fun noticesOfASuccessPopUpAndTheDataGoesOn() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        backend.answer("GET", "/v1/configs",
            """{"code":1,"data":{"is_auditing":true},"notices":[{"title":"签到奖励","content":"2 coupons","rewards":[{},{}]}]}""")
        assertNull(fetchConfigs(screen))
        assertEquals(true, configs?.is_auditing)
        // single() fails on zero or several dialogs, so one notice gives exactly one dialog.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<TotalNotifyDialogFragment>().single()
        assertTrue(Screens.tree(dialog.requireView()).contains("签到奖励"))
    }

    /** A success that hands out a discount-coupon prize (a type 0 item with prize_type 17) lists it in the prize dialog. */
    @Test fun aReceivedDiscountCouponShowsInThePrizeDialog() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        backend.answer("GET", "/v1/configs", """{"code":1,"data":{"is_auditing":true},"receives":[{"title":"恭喜获得","items":[
            {"type":0,"value":{"prize_id":3,"prize_name":"9折券","prize_type":17,"description":"全场可用"}}]}]}""")
        assertNull(fetchConfigs(screen))
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<TotalNotifyDialogFragment>().single()
        // Polled, because the prize name shows only after pending work runs.
        assertTrue(backend.idleUntil { Screens.tree(dialog.requireView()).contains("9折券") })
    }

    @Test fun serverErrorCodesReachTheUser() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

        // a code the app knows shows its own words
        backend.answer("GET", "/v1/configs", """{"code":4001,"message":"frozen"}""")
        // 4001 is a code the app maps to its own text, so the toast differs from the server's
        // message.
        assertEquals(4001, fetchConfigs(screen)?.code)
        assertEquals("账号已冻结", ShadowToast.getTextOfLatestToast())

        // any other code shows the server's message
        backend.answer("GET", "/v1/configs", """{"code":20002,"message":"库存不足"}""")
        // For a code the app does not map, the server's message becomes both displayMessage and
        // the toast.
        assertEquals("库存不足", fetchConfigs(screen)?.displayMessage)
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())

        // success without data is an error too
        backend.answer("GET", "/v1/configs", """{"code":1}""")
        // Code 1 with no data is turned into an error carrying the empty-data text.
        assertEquals("数据为空", fetchConfigs(screen)?.displayMessage)
    }

    @Test fun expiredTokenSendsTheUserToLogin() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        backend.answer("GET", "/v1/configs", """{"code":4005,"message":"token expired"}""")
        // the login redirect ends the handling: the view is not reset
        assertNull(fetchConfigs(screen))
        assertEquals(GuideLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** A request still running when the user leaves the page ends with the page. */
    @Test fun aRequestStillRunningEndsWhenThePageCloses() {
        // The controller is kept, not only the activity, so the test can drive the page to
        // destroy.
        val page = Robolectric.buildActivity(Screen::class.java).setup()
        val request = PublishSubject.create<Configs>()
        // The page is passed twice to ProgressSubcriber; a subject stands in for a request, so no
        // network is involved.
        request.subscribe(object : ProgressSubcriber<Configs>(page.get(), page.get()) {
            override fun onNext(t: Configs) {}
        })
        assertTrue(request.hasObservers())
        page.pause().stop().destroy()
        // Destroying the page must dispose the subscriber, which drops it from the subject's
        // observers.
        assertFalse(request.hasObservers())
    }

    @Test fun httpErrorShowsTheServersMessageInADialog() {
        // Port 0 takes a free loopback port; a backlog of 0 uses the system default.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange ->
            val body = """{"code":3,"message":"库存不足"}""".toByteArray()
            // Every path answers HTTP 400 with a body in the app's error shape, so the test shows
            // that the message comes from an HTTP error's body.
            exchange.sendResponseHeaders(400, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        try {
            ApiService.changeServiceUrl("http://127.0.0.1:${http.address.port}")
            ApiService.environment.init()
            val screen = Robolectric.buildActivity(Screen::class.java).setup().get()

            assertEquals("库存不足", fetchConfigs(screen)?.displayMessage)
            assertTrue(backend.idleUntil {
                // A dialog fragment can be attached before its view exists, hence the null check
                // before reading the tree.
                screen.supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>()
                    .any { it.view != null && Screens.tree(it.requireView()).contains("库存不足") }
            })
        } finally {
            // In finally, so a failed assertion still stops the server and frees its port.
            http.stop(0)
        }
    }
}
