/*
 * Walks from the topic list to one topic. The list stub offers topic 5, and tapping its content
 * container must start TopicActivity. That intent is built into a real activity whose stubs list
 * machine 11. The last check pins the first page request to id=5 and page=0, which ties the opened
 * topic to the list entry.
 */
package cc.topop.gacha.community

import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.texts
import cc.topop.gacha.ui.topic.view.SpecialTopicActivity
import cc.topop.gacha.ui.topic.view.TopicActivity
import cc.topop.gacha.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicTest {
    @get:Rule val backend = Backend()

    @Test fun theTopicsListOpensATopicThatListsItsMachines() {
        backend.answer("GET", "/v1/topics", """{"code":1,"data":{"topics":[{"id":5,"title":"Cat week","image":"http://127.0.0.1/t.jpg"}]}}""")
        backend.answer("GET", "/v2/topic/index", """{"code":1,"data":{"topic":{"id":5,"title":"Cat week"},
            "machines":[{"id":11,"title":"Cat Capsules","price":990}]}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":11}]}}""")
        val topics = Robolectric.buildActivity(SpecialTopicActivity::class.java).setup().get()
        backend.waitFor(topics) { texts(topics.window.decorView).contains("Cat week") }
        // Only one topic is listed, so the content_container that findViewById returns belongs to
        // its entry.
        topics.findViewById<View>(R.id.content_container).performClick()
        val next = shadowOf(topics).nextStartedActivity
        assertEquals(TopicActivity::class.java.name, next.component?.className)
        val topic = Robolectric.buildActivity(TopicActivity::class.java, next).setup().get()
        backend.waitFor(topic) { texts(topic.window.decorView).any { it.contains("Cat Capsules") } }
        // Paging must start at 0, and the query must be in the order id then page, since
        // startsWith matches the raw string.
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /v2/topic/index?id=5&page=0") })
    }
}
