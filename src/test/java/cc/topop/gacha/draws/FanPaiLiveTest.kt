/*
 * Opens the fan-pai detail page for box 21 with five stubbed requests. It waits until the adapter
 * holds the eight cards that amount 8 gives and the Broker rule reports a subscription to the
 * box's products topic. It then publishes a message that marks card 5. Card 5 must become BOX_SOLD
 * while card 4 stays BOX_DEFAULT, so the update touches only the card it lists.
 */
package cc.topop.gacha.draws

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.Broker
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import cc.topop.gacha.bean.responsebean.BoxFanPaiItemData
import cc.topop.gacha.ui.v4.fanpai.FanPaiDetailActivity
import cc.topop.gacha.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** the open fan-pai page keeps its cards current from the box's MQTT topic (other buyers' cards). */
@RunWith(RobolectricTestRunner::class)
class FanPaiLiveTest {
    @get:Rule val backend = Backend()
    @get:Rule val broker = Broker()

    @Test fun aCardTakenElsewhereShowsTakenOnTheOpenPage() {
        val app = RuntimeEnvironment.getApplication()
        backend.answer("GET", "/api/v1/yifan/box/21/multiple", """{"code":1,"data":{"current_id":21,"multiple_ids":[21]}}""")
        backend.answer("GET", "/v1/yifan/box/21", """{"code":1,"data":{"id":21,"name":"Flip box","price":990,"amount":8,"display_type":3}}""")
        backend.answer("GET", "/v1/yifan/box/21/recommend/tag", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("GET", "/v1/yifan/box/21/records", """{"code":1,"data":{"yifan_records":[]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        val page = Robolectric.buildActivity(FanPaiDetailActivity::class.java,
            Intent(app, FanPaiDetailActivity::class.java).putExtra("box_id", 21)).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = page.findViewById<RecyclerView>(R.id.rv_data).adapter as BaseQuickAdapter<Any, *>
        // Returns the state of the first card with the given number; first throws if the adapter
        // holds no such card.
        fun state(no: Int) = adapter.data.filterIsInstance<BoxFanPaiItemData>().first { it.card_no == no }.state
        // The publish below needs both conditions: the cards in place and the subscription made.
        backend.waitFor(page) { adapter.data.filterIsInstance<BoxFanPaiItemData>().size == 8 && broker.subscribed("yifan:box:21:products") }
        assertEquals(BoxFanPaiState.BOX_DEFAULT, state(5))

        // The payload lists card 5 with state 2, the case this test expects to show as BOX_SOLD.
        broker.publish("yifan:box:21:products", """{"products":[],"fanpai_unavailable_cards":[{"card_no":5,"state":2}]}""")
        backend.waitFor(page) { state(5) == BoxFanPaiState.BOX_SOLD }
        assertEquals(BoxFanPaiState.BOX_DEFAULT, state(4))
    }
}
