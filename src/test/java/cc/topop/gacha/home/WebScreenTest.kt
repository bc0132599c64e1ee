/*
 * Checks the in-app web screens through Robolectric's shadowed WebView, which records the last
 * loaded URL, extra headers and evaluated JavaScript instead of rendering anything. Each test
 * builds an activity with a url extra and reads its web_view. To act as the page navigating, the
 * tests call the client's shouldOverrideUrlLoading directly: true means the screen handled the URL
 * itself, and false leaves loading to the WebView.
 */
package cc.topop.gacha.home

import android.content.Intent
import android.webkit.WebView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.getLoginOutH5Url
import cc.topop.gacha.signIn
import cc.topop.gacha.ui.v4.productip.IpActivity
import cc.topop.gacha.ui.web.CommonWebAcitvity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app web screen: it loads the page it is given, and answers the page's gacha-js calls through GachaSDK. */
@RunWith(RobolectricTestRunner::class)
class WebScreenTest {
    @get:Rule val backend = Backend()

    @Test fun loadsThePageAndAnswersTheDeviceInfoCall() {
        // The page sits under the Backend server's base URL. No answer is registered for it,
        // because the shadowed WebView only records the URL and fetches nothing.
        val page = backend.server.url() + "/help/index.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebAcitvity::class.java).putExtra("url", page)
        val activity = Robolectric.buildActivity(CommonWebAcitvity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(page, shadowOf(web).lastLoadedUrl)

        val call = "gacha-js://app/deviceInfo"
        // A gacha-js URL must be taken over by the client (true) and answered by evaluating
        // JavaScript. The reply must echo the call's url and include an edition field.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, call))
        val js = shadowOf(web).lastEvaluatedJavascript
        // js is also the failure message, so a mismatch prints the whole script.
        assertTrue(js, js.startsWith("javascript:GachaSDK.handleRequest(") && "\"url\":\"$call\"" in js && "\"edition\"" in js)
    }

    @Test fun webLinksLoadInPlaceAndAppLinksOpenTheirScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebAcitvity::class.java)
            .putExtra("url", backend.server.url() + "/help/index.html")
        val activity = Robolectric.buildActivity(CommonWebAcitvity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        val client = shadowOf(web).webViewClient

        // A page on the same server is left to the WebView (false) and must start no activity.
        assertFalse(client.shouldOverrideUrlLoading(web, backend.server.url() + "/help/next.html"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(web, "gacha://ip/all"))
        assertEquals(IpActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The older web screen (package ui) sends the user's token to the app's own pages, and to no other host. */
    @Test fun olderWebScreenSendsTheTokenOnlyToTheAppsOwnPages() {
        // Signs in user 9 with token tok before any screen is built, so the screen can read the
        // token when it first loads a page.
        signIn(9, "tok")
        fun tokenSentTo(page: String): String? {
            // The older screen in package ui has the same class name as the one imported, hence
            // the fully qualified reference.
            val screen = cc.topop.gacha.ui.CommonWebAcitvity::class.java
            val activity = Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("url", page)).setup().get()
            val web = activity.findViewById<WebView>(R.id.web_view)
            assertEquals(page, shadowOf(web).lastLoadedUrl)
            // Reads the header map passed with the last load; the result is null when no extra
            // headers were sent or the map has no X-Auth-Token.
            return shadowOf(web).lastAdditionalHttpHeaders?.get("X-Auth-Token")
        }
        assertEquals("tok", tokenSentTo(backend.server.url() + "/help/index.html"))
        // The logout page URL comes from getLoginOutH5Url and must also receive the token.
        assertEquals("tok", tokenSentTo(getLoginOutH5Url()))
        // A page on an outside host must be loaded with no token.
        assertNull(tokenSentTo("https://news.example.org/page.html"))
    }
}
