package cc.topop.gacha.account

import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.Screens
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.mine.collection.view.CollectionActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    @get:Rule val backend = Backend()

    @Test fun theFavouritesTabListsTheServersMachines() {
        UserSession.setUser(null)
        UserSession.saveLoginInfo(RuntimeEnvironment.getApplication(), LoginAuthResponseBean(7, "tok-7", 99))
        backend.answer("GET", "/v1/me/favorite/machine", """{"code":1,"data":{"machines":[{"id":5,"title":"Cat cafe"},{"id":6,"title":"Space dogs"}]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        val activity = Robolectric.buildActivity(CollectionActivity::class.java).setup().get()
        val shown = { Screens.tree(activity.window.decorView) }
        assertTrue(shown() + errors(), backend.idleUntil { shown().contains("\"Cat cafe\"") && shown().contains("\"Space dogs\"") })
    }

    private fun errors() = backend.requests().toString() + ShadowLog.getLogsForTag("ErrorHandlerSubscriber").map { it.msg }
}
