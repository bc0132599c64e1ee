/*
 * One Robolectric test runs the app's real HTTP path against a StubServer on a temporary data
 * folder. A JSON file at METHOD/path.json answers that request, and a path with no file comes back
 * as an error. The test checks both outcomes, then checks what the server logged.
 */
package cc.topop.gacha

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanList
import cc.topop.gacha.bean.responsebean.AdverResponseBean
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.data.http.RetrofitProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.io.File

/** The app's own HTTP stack (RetrofitProvider -> ApiService -> its subscriber) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {
    @get:Rule val folder = TemporaryFolder()

    @Test fun beanFromTheDataFolderAndErrorPathForWhatItLacks() {
        val data = folder.newFolder("data")
        // This file answers GET /v1/launch/ads.
        File(data, "GET/v1/launch/ads.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"code":1,"data":[{"title":"spring sale","priority":2,"start":1,"end":2}]}""")
        StubServer(data.toPath()).use { server ->
            ApiService.changeServiceUrl(server.url())
            ApiService.environment.init()
            val context = RuntimeEnvironment.getApplication()

            var ads: BaseBeanList<AdverResponseBean>? = null
            // The assertions below read ads right after subscribe, so they need the answer to have
            // been delivered by then.
            RetrofitProvider.apiService().getAdverImg()
                .subscribe(object : ErrorHandlerSubscriber<BaseBeanList<AdverResponseBean>>(context) {
                    override fun onNext(t: BaseBeanList<AdverResponseBean>) { ads = t }
                })
            assertEquals(true, ads?.success())
            assertEquals("spring sale", ads?.data?.single()?.title)
            assertEquals(2, ads?.data?.single()?.priority)

            var error: BaseException? = null
            RetrofitProvider.apiService().getAccounts()
                .subscribe(object : ErrorHandlerSubscriber<BaseBean<GetAccountResponseBean>>(context) {
                    // No JSON file exists for /v1/me/accounts, so reaching onNext would mean the
                    // error path was skipped.
                    override fun onNext(t: BaseBean<GetAccountResponseBean>) = throw AssertionError("no data for it")
                    override fun resetStateInView(e: BaseException?) { error = e }
                })
            // A path with no file arrives as a BaseException with code 404, through
            // resetStateInView.
            assertEquals(404, error?.code)

            // Each log entry is "METHOD path?query body". Taking the first two words and dropping
            // the query turns "GET /v1/launch/ads?x=1 {}" into "GET /v1/launch/ads".
            assertEquals(listOf("GET /v1/launch/ads", "GET /v1/me/accounts"),
                server.log().map { it.split(' ').take(2).joinToString(" ").substringBefore('?') })
        }
    }
}
