/*
 * Opens the question and answer screens with intents that carry numeric ids, stubs their GET
 * replies, and waits until the decor view's text shows the stubbed titles, answers and comments.
 * openQuestion is itself the first test and also the setup of the answering test. That test taps
 * commit, takes the started intent and builds AnswerPublishActivity from it. Failure messages join
 * the view dump with the recorded requests and the ErrorHandlerSubscriber log lines.
 */
package cc.topop.gacha.community

import android.content.Intent
import cc.topop.gacha.Backend
import cc.topop.gacha.Screens
import cc.topop.gacha.ui.question.view.QuestionDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.EditText
import cc.topop.gacha.R
import cc.topop.gacha.ui.question.view.AnswerPublishActivity
import cc.topop.gacha.ui.question.view.AnswerDetailActivity
import cc.topop.gacha.reveal
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    @get:Rule val backend = Backend()

    @Test fun aQuestionShowsItselfAndItsAnswersFromTheServer() {
        // All the checks live in openQuestion; reaching its return is the pass.
        openQuestion()
    }

    private fun openQuestion(): QuestionDetailActivity {
        // The detail and the answer list are separate requests, and both are stubbed before setup
        // so the screen's first loads find them.
        backend.answer("GET", "/v1/question/21", """{"code":1,"data":{"question":{"id":"21","user":{"id":3,"nickname":"Bo"},
            "content":{"kind":"question","card":{"title":"Which series is this?","content":"Found it at a fair","question_id":21}}}}}""")
        backend.answer("GET", "/v1/question/21/answer/list", """{"code":1,"data":{"answers":[
            {"id":31,"content":"Spring 2019 set","question_id":21,"user":{"id":4,"nickname":"Cy"}}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionDetailActivity::class.java).putExtra("question_id", 21)
        val activity = Robolectric.buildActivity(QuestionDetailActivity::class.java, intent).setup().get()
        val shown = { Screens.tree(activity.window.decorView) }
        // Both the question title and the answer text must appear, so a screen that gets only one
        // of the two requests fails.
        assertTrue(shown() + errors(), backend.idleUntil { shown().contains("Which series is this?") && shown().contains("Spring 2019 set") })
        return activity
    }

    @Test fun answeringAQuestionSendsTheAnswerButNotAnEmptyOne() {
        backend.answer("POST", "/v1/question/21/answer", """{"code":1}""")
        val question = openQuestion()
        // Commit opens the answer screen rather than sending anything; the next intent must carry
        // question_id 21 as an int.
        question.findViewById<View>(R.id.gacha_button_commit).performClick()
        val next = shadowOf(question).nextStartedActivity
        assertEquals(21, next.getIntExtra("question_id", 0))
        // The intent the question screen built is reused, so the answer screen gets exactly the id
        // that was passed on.
        val write = Robolectric.buildActivity(AnswerPublishActivity::class.java, next).setup().get()
        // An empty answer must not reach the backend; the count of one below proves it.
        write.findViewById<View>(R.id.commit_send).performClick() // nothing written: refused
        write.findViewById<EditText>(R.id.et_gacha_evaluate).setText(" Autumn 2019 set ")
        write.findViewById<View>(R.id.commit_send).performClick()
        assertTrue(backend.idleUntil { write.isFinishing })
        val sent = backend.requests().filter { it.startsWith("POST /v1/question/21/answer") }
        assertEquals(1, sent.size)
        // endsWith pins the body exactly: the padded text is trimmed to "Autumn 2019 set", and
        // content is its only field.
        assertTrue(sent[0], sent[0].endsWith("{\"content\":\"Autumn 2019 set\"}"))
    }

    @Test fun anAnswerShowsItselfItsQuestionAndItsComments() {
        // question_simple supplies the parent question's title, which the page must show along
        // with the answer.
        backend.answer("GET", "/v1/answer/31", """{"code":1,"data":{"answer":{"id":31,"content":"Spring 2019 set","question_id":21,
            "comments":1,"likes":2,"user":{"id":4,"nickname":"Cy"}},"question_simple":{"id":21,"title":"Which series is this?"}}}""")
        backend.answer("GET", "/v1/answer/31/comment/list", """{"code":1,"data":{"comments":[
            {"id":"c1","content":"Thanks, found it","user":{"id":3,"nickname":"Bo"}}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity::class.java).putExtra("answer_id", 31)
        val page = Robolectric.buildActivity(AnswerDetailActivity::class.java, intent).setup().get()
        // The comment-count line must match a whole text, while the comment itself may be part of
        // a longer text.
        backend.waitFor(page) { texts(page.window.decorView).let { t ->
            listOf("Which series is this?", "Spring 2019 set", "共 1 条评论").all { it in t } && t.any { it.contains("Thanks, found it") } } }
    }

    /**
     * A reply_counts of 3 with only one reply included is the case in which the test expects
     * tv_display_all to become visible.
     */
    @Test fun moreRepliesUnderAnAnswersCommentAreAskedFor() {
        backend.answer("GET", "/v1/answer/31", """{"code":1,"data":{"answer":{"id":31,"content":"Spring 2019 set","question_id":21,
            "comments":1,"user":{"id":4,"nickname":"Cy"}}}}""")
        backend.answer("GET", "/v1/answer/31/comment/list", """{"code":1,"data":{"comments":[{"id":"c1","content":"Thanks, found it",
            "reply_counts":3,"replies":[{"id":"r1","content":"Me too","user":{"id":5,"nickname":"Di"}}],"user":{"id":3,"nickname":"Bo"}}]}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity::class.java).putExtra("answer_id", 31)
        val page = Robolectric.buildActivity(AnswerDetailActivity::class.java, intent).setup().get()
        var more: View? = null
        // The view is looked up inside the wait because it is only present and visible once the
        // comment list has been bound.
        backend.waitFor(page) { more = page.findViewById(R.id.tv_display_all); more?.visibility == View.VISIBLE }
        tap(reveal(more!!))
        // Any comment-list request with parentId=c1 counts, whatever other query parameters it
        // has.
        backend.waitFor(page) { backend.requests().any { it.startsWith("GET /v1/answer/31/comment/list") && "parentId=c1" in it } }
    }

    /**
     * Builds the failure text: the recorded requests followed by the messages logged under
     * ErrorHandlerSubscriber.
     */
    private fun errors() = backend.requests().toString() + ShadowLog.getLogsForTag("ErrorHandlerSubscriber").map { it.msg }
}
