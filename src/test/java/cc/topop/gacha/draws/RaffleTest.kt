/*
 * Tests the raffle pages under Robolectric: the raffle list and its click-through, time raffles
 * whose creation and start times match, the home feed's raffle row, the detail page's join, states
 * and results, and the assist page. Tests answer the server on the Backend rule, open the activity
 * and wait for the server's text. They then compare view texts, the extras of the started intent,
 * or the recorded requests. Some detail states are pushed through getRaffleDetailSuccess directly,
 * which is why those tests wait for the page's own load first.
 */
package cc.topop.gacha.draws

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.bean.responsebean.Raffle
import cc.topop.gacha.ui.recommend.view.adapter.MachineReffleAdapter
import android.widget.ProgressBar
import android.widget.TextView
import cc.topop.gacha.Backend
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.R
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.ui.raffle.RaffleAssistActivity
import cc.topop.gacha.ui.raffle.RaffleDetailActivity
import cc.topop.gacha.ui.raffle.RaffleListActivity
import cc.topop.gacha.signIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RaffleTest {
    @get:Rule val backend = Backend()

    @Test fun raffleListShowsTheServersRafflesAndOpensOne() {
        // max_people 50 with 12 joined leaves 50 − 12 = 38 places, the number checked below.
        backend.answer("GET", "/v1/raffles", """{"code":1,"data":{"raffles":[
            {"id":7,"type":1,"max_people":50,"join_people":12,"total_people":12,"state":0,"status":0,"title":"Spring raffle","image":"a.png"}]}}""")
        val activity = Robolectric.buildActivity(RaffleListActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Spring raffle" in texts(root) })
        assertTrue("还剩38个名额" in texts(root))
        assertTrue("立即参与" in texts(root))
        // The first recorded request must be the list at page 0. Only the method and path, up to
        // the second space, are compared.
        assertEquals("GET /v1/raffles?page=0", backend.requests().first().split(' ').take(2).joinToString(" "))

        // The first iv_image in the tree is the raffle's picture, and clicking it opens the
        // detail.
        root.findViewById<View>(R.id.iv_image).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RaffleDetailActivity::class.java.name, next.component?.className)
        assertEquals(7, next.getIntExtra("id", 0))
        // false is the fallback, so true shows that is_auto_jump was set on the detail intent.
        assertTrue(next.getBooleanExtra("is_auto_jump", false))
    }

    /** A time raffle that draws when it is created (created_at equal to start_time) shows its card like any other. */
    @Test fun timeRaffleDrawingWhenCreatedShowsItsCard() {
        // Seconds since the epoch, one minute ago. created_at and start_time get the same value.
        val at = System.currentTimeMillis() / 1000 - 60
        backend.answer("GET", "/v1/raffles", """{"code":1,"data":{"raffles":[
            {"id":8,"type":2,"created_at":$at,"start_time":$at,"state":0,"status":0,"title":"Flash raffle","image":"b.png"}]}}""")
        val activity = Robolectric.buildActivity(RaffleListActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Flash raffle" in texts(root) })
        assertTrue("立即参与" in texts(root))
        // The countdown is matched only by its fixed start and end, since the remaining time
        // depends on when the test runs.
        assertTrue(texts(root).any { it.startsWith("还剩") && it.endsWith("开奖") })
    }

    /** The same raffle on the home feed's raffle row (MachineReffleAdapter). */
    @Test fun homeRaffleRowShowsATimeRaffleDrawingWhenCreated() {
        val at = System.currentTimeMillis() / 1000 - 60
        // Gson builds the raffle straight from JSON with no state field. The adapter is bound in a
        // plain activity, without the list page around it.
        val raffle = Gson().fromJson("""{"id":8,"type":2,"created_at":$at,"start_time":$at,"status":0,"title":"Flash raffle","image":"b.png"}""", Raffle::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MachineReffleAdapter().apply { setNewData(listOf(raffle)) }
        // Idling the main looper lets the RecyclerView lay out and bind the row before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(list).toString(), "Flash raffle" in texts(list))
    }

    @Test fun joinAnAssistRaffleThenTheDetailReloads() {
        backend.answer("GET", "/v1/raffle/7/detail", """{"code":1,"data":{"id":7,"title":"Spring raffle","type":1,
            "extension_type":1,"max_people":10,"total_people":3,"status":0,"joined":false,"prizes":[{"name":"Figure","quantity":2}]}}""")
        backend.answer("POST", "/v1/raffle/7/join", """{"code":1}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RaffleDetailActivity::class.java).putExtra("id", 7)
        val activity = Robolectric.buildActivity(RaffleDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        assertTrue(backend.idleUntil { "Spring raffle" in texts(root) })
        assertEquals("7 人剩余", root.findViewById<TextView>(R.id.tv_remain_desc).text.toString())
        assertEquals("满 10 人自动开奖", root.findViewById<TextView>(R.id.tv_open_desc).text.toString())
        // The prize shows as its name, then x and the quantity.
        assertTrue("Figure x2" in texts(root))
        val join = root.findViewById<TextView>(R.id.btn_join)
        assertEquals("立即参与抽选", join.text.toString())

        tap(join)
        // A second detail request after the tap shows that the page reloaded once the join answer
        // came back.
        assertTrue(backend.idleUntil { backend.requests().count { it.startsWith("GET /v1/raffle/7/detail") } == 2 })
        assertTrue(backend.requests().any { it.startsWith("POST /v1/raffle/7/join") })
    }

    /** The detail's states: an over-full raffle shows 0 left, a joined assist raffle offers assisting, a future one is not started. */
    @Test fun raffleDetailStates() {
        backend.answer("GET", "/v1/raffle/7/detail", """{"code":1,"data":{"id":7,"type":1,"status":0,"title":"Spring raffle","prizes":[]}}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RaffleDetailActivity::class.java).putExtra("id", 7)
        val activity = Robolectric.buildActivity(RaffleDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // the page's own load must have landed first, or it overwrites the states shown below
        backend.waitFor(activity) { "Spring raffle" in texts(root) }
        fun show(json: String) {
            // Passes a parsed RaffleAssist and false to the success callback, then idles so the
            // views update before the asserts.
            activity.getRaffleDetailSuccess(Gson().fromJson(json, RaffleAssist::class.java), false)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        val remain = root.findViewById<TextView>(R.id.tv_remain_desc)
        val join = root.findViewById<TextView>(R.id.btn_join)

        // total_people 12 is more than max_people 10, and the remaining count is expected to stop
        // at 0 rather than show −2.
        show("""{"id":7,"type":1,"max_people":10,"total_people":12,"status":0,"joined":true,"extension_type":1,"my_luck":5,"prizes":[]}""")
        assertEquals("0 人剩余", remain.text.toString())
        assertEquals("去助力", join.text.toString())

        // activate_time is one day ahead in seconds. The raffle has not started, so the remaining
        // line shows that state instead of a count.
        show("""{"id":7,"type":1,"max_people":10,"total_people":0,"status":0,"activate_time":${System.currentTimeMillis() / 1000 + 86400},"prizes":[]}""")
        assertEquals("活动未开始", remain.text.toString())
        assertEquals("未开始", root.findViewById<TextView>(R.id.tv_status_desc).text.toString())
    }

    /** A raffle drawn at a set time whose times the server leaves out: its assist page shows, the progress full. */
    @Test fun timedRaffleWithoutTimesShowsItsAssistPage() {
        // type 2 with no times given: the page must still show, with its countdown at 0 seconds
        // and its progress at 100.
        backend.answer("GET", "/v1/raffle/7/assist", """{"code":1,"data":{"id":7,"type":2,"status":0,"title":"Timed raffle","prizes":[]}}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RaffleAssistActivity::class.java).putExtra("id", 7)
        val activity = Robolectric.buildActivity(RaffleAssistActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        backend.waitFor(activity) { "还剩0秒开奖" in texts(root) }
        assertTrue("Timed raffle" in texts(root))
        assertEquals(100, root.findViewById<ProgressBar>(R.id.pb_progress_bar).progress)
    }

    /** An assist raffle with no boxes yet still shows the user's assist score. */
    @Test fun assistPageWithNoBoxesShowsTheScore() {
        backend.answer("GET", "/v1/raffle/7/assist", """{"code":1,"data":{"id":7,"type":1,"status":0,"title":"Box raffle","assist_score":40,"assist_boxs":[],"prizes":[]}}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), RaffleAssistActivity::class.java).putExtra("id", 7)
        val activity = Robolectric.buildActivity(RaffleAssistActivity::class.java, intent).setup().get()
        // Waits for the score 40 in tv_help_value. The safe calls keep the check false while the
        // view or its text is not there yet.
        backend.waitFor(activity) { activity.findViewById<TextView>(R.id.tv_help_value)?.text?.toString() == "40" }
    }

    /** A finished raffle: the signed-in winner gets the result dialog naming the prize; anyone else is told they did not win. */
    @Test fun finishedRaffleShowsTheUsersResult() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        signIn(5, "t0k", User(id = 5, nickname = "u5"))
        // finished() builds a drawn raffle whose only prize has a single winner with the given id.
        fun finished(winner: Int) = """{"code":1,"data":{"id":7,"type":1,"status":1,"title":"Spring raffle","max_people":10,"total_people":10,
            "prizes":[{"name":"Gold figure","quantity":1,"winners":[{"id":$winner,"nickname":"w$winner"}]}]}}"""
        val intent = android.content.Intent(app, RaffleDetailActivity::class.java).putExtra("id", 7)
        // Winner 5 is the signed-in user, so the winning texts and the prize name are expected.
        // Winner 6 is someone else, so the not-won texts are expected.
        for ((winner, shown) in listOf(5 to listOf("恭喜，中奖了", "Gold figure"), 6 to listOf("未中奖", "谢谢参与!"))) {
            backend.answer("GET", "/v1/raffle/7/detail", finished(winner))
            // A new activity is built for each case from the same intent, after the detail answer
            // is set for that case.
            val activity = Robolectric.buildActivity(RaffleDetailActivity::class.java, intent).setup().get()
            // Texts are gathered from the views of all dialog fragments. A fragment whose view is
            // not created adds nothing.
            fun dialogTexts() = activity.supportFragmentManager.fragments
                .filterIsInstance<androidx.fragment.app.DialogFragment>().flatMap { f -> f.view?.let { texts(it) } ?: emptyList() }
            backend.waitFor(activity) { dialogTexts().containsAll(shown) }
            // In both cases the join button shows the drawn state.
            assertEquals("已开奖", activity.findViewById<TextView>(R.id.btn_join).text.toString())
        }
    }
}
