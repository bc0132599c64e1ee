/*
 * Loads vote 41, which has two options and a limit of one choice, picks options through the real
 * option views, and checks the join request body and how the page rebuilds after voting. The views
 * helper gathers every view with a given id, because option rows and buttons share ids and
 * findViewById returns only the first match. Only shown views are used for taps and counts.
 */
package cc.topop.gacha.community

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.Screens
import cc.topop.gacha.ui.vote.view.VoteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VoteTest {
    @get:Rule val backend = Backend()

    /**
     * A depth-first walk that adds the current view before its children, in child order, into one
     * shared list; for a root with id X holding two X children, it returns [root, child1, child2].
     */
    private fun views(v: View, id: Int, out: MutableList<View> = ArrayList()): List<View> {
        if (v.id == id) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), id, out)
        return out
    }

    @Test fun aVoteShowsItsOptionsAndSendsTheOneChosenWithinItsLimit() {
        backend.answer("GET", "/v1/vote/41", """{"code":1,"data":{"vote":{"id":41,"title":"Best series?","end_time":4102444800,
            "image_layout":3,"kind":1,"selectable_options_count":1,"is_vote":false,
            "options":[{"id":1,"description":"Cats"},{"id":2,"description":"Dogs"}]},"post":{"id":"51","user":{"id":3,"nickname":"Bo"}}}}""")
        backend.answer("POST", "/v1/vote/41/join", """{"code":1,"data":{}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), VoteDetailActivity::class.java).putExtra("vote_post_id", 41)
        val activity = Robolectric.buildActivity(VoteDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val shown = { Screens.tree(root) }
        assertTrue(shown() + backend.requests() + ShadowLog.getLogsForTag("ErrorHandlerSubscriber").map { it.msg },
            backend.idleUntil { shown().contains("Best series?") && shown().contains("\"Dogs\"") })
        // There must be exactly two shown boxes, in option order: Cats first, then Dogs.
        val boxes = views(root, R.id.scv_going_select).filter { it.isShown }
        assertEquals(2, boxes.size)
        boxes[1].performClick()
        // Dogs is already chosen and the limit is one, so the tap on Cats leaves it unselected,
        // which gives [false, true].
        boxes[0].performClick() // over the limit of one: refused
        assertEquals(listOf(false, true), boxes.map { it.isSelected })
        views(root, R.id.gbv_commit).single { it.isShown }.performClick()
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("POST /v1/vote/41/join") } })
        val sent = backend.requests().single { it.startsWith("POST /v1/vote/41/join") }
        // The body must end with only the chosen id, 2 for Dogs.
        assertTrue(sent, sent.endsWith("{\"options\":[2]}"))
    }
    @Test fun aVoteShownAgainAfterVotingShowsItsContentOnce() {
        backend.answer("GET", "/v1/vote/41", """{"code":1,"data":{"vote":{"id":41,"title":"Best series?","end_time":4102444800,
            "image_layout":3,"kind":1,"selectable_options_count":1,"is_vote":false,
            "options":[{"id":1,"description":"Cats"},{"id":2,"description":"Dogs"}]},"post":{"id":"51","user":{"id":3,"nickname":"Bo"}}}}""")
        backend.answer("POST", "/v1/vote/41/join", """{"code":1,"data":{}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), VoteDetailActivity::class.java).putExtra("vote_post_id", 41)
        val activity = Robolectric.buildActivity(VoteDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        val shown = { Screens.tree(root) }
        assertTrue(shown() + backend.requests(), backend.idleUntil { shown().contains("\"Dogs\"") })
        // fl_content must occur exactly once; its first child is kept so that a rebuild can be
        // detected by identity.
        val content = views(root, R.id.fl_content).single() as ViewGroup
        val first = content.getChildAt(0)
        views(root, R.id.scv_going_select).filter { it.isShown }[1].performClick()
        views(root, R.id.gbv_commit).single { it.isShown }.performClick()
        // the vote sent, the screen asks for the vote again and shows it anew
        assertTrue(backend.requests().toString(), backend.idleUntil { content.getChildAt(content.childCount - 1) !== first })
        // A single child then shows the old content was removed rather than left next to the new
        // one.
        assertEquals(1, content.childCount)
    }
}
