/*
 * Tests the feedback form: FeedbackActivity starts with a FeedbackType extra, its text goes out
 * trimmed together with the type's id, and the notice shown after sending leads to the user's
 * feedback history. A user with a mobile number is set in UserSession before opening, because the
 * second test shows that a user without one sends nothing. The history screen is built from the
 * intent the notice starts, then waited on until it shows the feedback and its status.
 */
package cc.topop.gacha.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.user.UserSession
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FeedbackType
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.mine.setting.view.FeedbackActivity
import cc.topop.gacha.ui.mine.setting.view.MineFeedbackListActivity
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule val backend = Backend()

    private fun open(): FeedbackActivity {
        // The extra's id 3 is the type_id that the sent body must carry.
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra("type", FeedbackType(3, "Bug"))
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
    }

    @Test fun feedbackIsSentWithItsTextAndType() {
        UserSession.setUser(User(id = 7, mobile = "13800000000"))
        backend.answer("POST", "/v1/feedback/new", """{"code":1,"data":{}}""")
        val activity = open()
        // The surrounding spaces are there to show that the content is trimmed before sending.
        activity.findViewById<EditText>(R.id.et_evaluate).setText("  The app froze  ")
        activity.findViewById<View>(R.id.btn_commit_send).performClick()
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("POST /v1/feedback/new") } })
        val sent = backend.requests().single { it.startsWith("POST /v1/feedback/new") }
        assertTrue(sent, sent.contains("\"content\":\"The app froze\"") && sent.contains("\"type_id\":3"))

        // the thank-you notice leads to the user's feedback history, which lists the feedback with its status
        backend.answer("GET", "/v1/feedback", """{"code":1,"data":{"feedback":[
            {"id":11,"content":"The app froze","created":1580792187,"status":2}]}}""")
        // The history reply above is registered before the notice is tapped, so it is ready when
        // the list screen asks for it; this wait is for the notice fragment added after the send
        // succeeds.
        backend.waitFor(activity) { activity.supportFragmentManager.fragments.any { it is AlertDialogFragmentNew } }
        tap(activity.supportFragmentManager.fragments.filterIsInstance<AlertDialogFragmentNew>().single().mTvConfirm!!)
        // The confirm tap only records a started intent; that same intent is built into a real
        // activity below so the history screen can be checked.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MineFeedbackListActivity::class.java.name, next.component?.className)
        val history = Robolectric.buildActivity(MineFeedbackListActivity::class.java, next).setup().get()
        // Status 2 in the reply is expected to show as 已回复 next to the content.
        backend.waitFor(history) { texts(history.window.decorView).containsAll(listOf("The app froze", "已回复")) }
    }

    @Test fun blankFeedbackOrAUserWithoutAPhoneSendsNothing() {
        UserSession.setUser(User(id = 7, mobile = "13800000000"))
        val activity = open()
        // Whitespace alone counts as blank, so this first click must send nothing.
        activity.findViewById<EditText>(R.id.et_evaluate).setText("   ")
        activity.findViewById<View>(R.id.btn_commit_send).performClick()
        // Same user id but no mobile: a valid text must still be held back.
        UserSession.setUser(User(id = 7))
        activity.findViewById<EditText>(R.id.et_evaluate).setText("The app froze")
        activity.findViewById<View>(R.id.btn_commit_send).performClick()
        backend.idleUntil { true }
        assertEquals(emptyList<String>(), backend.requests().filter { it.startsWith("POST") })
    }
}
