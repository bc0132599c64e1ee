package cc.topop.gacha.perks

import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.signIn
import cc.topop.gacha.test.view.TestAppActivity
import app.grade.VipLevelInfoData
import cc.topop.gacha.ui.noob.view.NoobExclusiveActivity
import cc.topop.gacha.ui.noob.view.NoobMainAcitivity
import cc.topop.gacha.ui.v4.grade.RightsAndInterestsGradeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.io.File

/** The newcomer zone and the debug screen's server switch against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PerksScreensTest {
    @get:Rule val backend = Backend()
    @get:Rule val folder = TemporaryFolder()

    @Test fun newcomerZoneSignsUpAndShowsTheTabsTheServerOpens() {
        backend.answer("POST", "/v1/noob/signup", """{"code":1}""")
        backend.answer("GET", "/v1/noob/info", """{"code":1,"data":{"user_id":9,"is_deposit":false,
            "first_deposit_status":0,"tab_status":{"machine":false,"deposit":false,"checkin":true,"vip":true,"achieve":false}}}""")
        val activity = Robolectric.buildActivity(NoobMainAcitivity::class.java).setup().get()
        val tabs = activity.findViewById<android.view.View>(R.id.ll_tab_layout)
        backend.waitFor(activity) { texts(tabs).contains("七日福利") }
        assertTrue(texts(tabs).contains("VIP奖励"))
        assertFalse(texts(tabs).contains("免费好礼"))
        val asked = backend.requests().map { it.substringBefore('?').substringBefore(' ', "") + " " + it.split(' ')[1].substringBefore('?') }
        assertTrue(asked.indexOf("POST /v1/noob/signup") in 0 until asked.indexOf("GET /v1/noob/info"))
    }

    /** A newcomer with no usable coupon or card still gets the exclusive zone, filtered by card. */
    @Test fun exclusiveZoneWithNothingUsableStillLoadsItsMachines() {
        backend.answer("GET", "/v1/me/register/prizes", """{"code":1,"data":{"coupons":[],"function_cards":[]}}""")
        signIn(9, "tok")
        val activity = Robolectric.buildActivity(NoobExclusiveActivity::class.java).setup().get()
        backend.waitFor(activity) { backend.requests().any { it.startsWith("GET /v1/function/card/machines") } }
    }

    @Test fun gradesShowWhichLevelsTheUserUnlocked() {
        backend.answer("GET", "/api/v1/me/profile", """{"code":1,"data":{"is_synced_center":true,"new_level":3}}""")
        val activity = Robolectric.buildActivity(RightsAndInterestsGradeActivity::class.java).setup().get()
        val grades = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)
        backend.waitFor(activity) { (grades.adapter?.itemCount ?: 0) == 5 }
        @Suppress("UNCHECKED_CAST")
        val levels = (grades.adapter as BaseQuickAdapter<VipLevelInfoData, *>).data.map { it.levelDesc.toString() }
        assertEquals(listOf("已解锁", "已解锁"), levels.take(2))
        assertEquals(listOf("未解锁", "未解锁"), levels.takeLast(2))
    }

    @Test fun serverSwitchIsKeptAndTheAppTalksToTheChosenServer() {
        val data = folder.newFolder("other")
        File(data, "GET/v1/me/log/wallet/actions.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"code":1,"data":{"actions":[{"title":"充值","action":"pay"}]}}""")
        StubServer(data.toPath()).use { other ->
            val activity = Robolectric.buildActivity(TestAppActivity::class.java).setup().get()
            activity.switchServer(other.url(), true)
            assertEquals("当前服务器: " + other.url(), activity.statusState.value)
            assertEquals(other.url(), SPUtils.getInstance().getString(activity, "SERVER_URL", ""))
            ApiService.environment.init()
            assertEquals(other.url(), ApiService.getBaseUrl())

            var got: WalletActions? = null
            RetrofitProvider.apiService().getWalletActions()
                .subscribe(object : ErrorHandlerSubscriber<BaseBean<WalletActions>>(activity) {
                    override fun onNext(t: BaseBean<WalletActions>) { got = t.data }
                })
            assertEquals("pay", got?.actions?.single()?.action)
            assertTrue(backend.requests().none { "wallet/actions" in it })
        }
    }
}
