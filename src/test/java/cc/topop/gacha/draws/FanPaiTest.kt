/*
 * Drives the card-flip draw page under Robolectric against canned server answers. It opens the
 * detail page for box 21 and waits until the grid holds the eight cards that the box's amount
 * gives. It checks that the card the server lists as unavailable is marked sold. It then clicks a
 * free card and a sold card through the adapter's click listener, reads the running total, opens
 * the buy dialog, agrees and commits, and follows the started result activity. The recorded
 * purchase request is checked last, so the test covers both what the page shows and what it sends.
 */
package cc.topop.gacha.draws

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.Backend
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import cc.topop.gacha.bean.responsebean.BoxFanPaiItemData
import cc.topop.gacha.startShown
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.brivitix.view.EggResultActivity
import cc.topop.gacha.ui.v4.fanpai.FanPaiDetailActivity
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.ui.yifan.view.fragment.YifanBuyDialogFragment
import cc.topop.gacha.waitFor
import cc.topop.gacha.signIn
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** the card-flip (fan-pai) draw: the server's card grid, picking cards, and buying them. */
@RunWith(RobolectricTestRunner::class)
class FanPaiTest {
    /**
     * Each test registers its answers on this rule before opening a page. The same rule records
     * the requests the page makes, which are read back through requests().
     */
    @get:Rule val backend = Backend()

    @Test fun fanPaiShowsTheServersCardsAndBuysThePickedOnes() {
        val app = RuntimeEnvironment.getApplication()
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        backend.answer("GET", "/api/v1/yifan/box/21/multiple", """{"code":1,"data":{"current_id":21,"multiple_ids":[21]}}""")
        // amount 8 sets the grid size waited for below. The one unavailable card, number 3 with
        // state 2, is expected to come out as BOX_SOLD.
        backend.answer("GET", "/v1/yifan/box/21", """{"code":1,"data":{"id":21,"name":"Flip box","price":990,"amount":8,"display_type":3,
            "fanpai_unavailable_cards":[{"card_no":3,"state":2}]}}""")
        backend.answer("GET", "/v1/yifan/box/21/recommend/tag", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("GET", "/v1/yifan/box/21/records", """{"code":1,"data":{"yifan_records":[]}}""")
        backend.answer("POST", "/v1/yifan/extra", """{"code":1,"data":{"boxes":[]}}""")
        backend.answer("POST", "/v1/buy/yifan/21", """{"code":1,"data":{"result":[{"id":9,"name":"Prize A","image":"a.png"}]}}""")
        // the pay button lets a purchase through once the user has a default address and has agreed to shipping
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[{"id":4,"is_default":true}]}}""")
        backend.answer("GET", "/api/v1/user/agreed/protocol", """{"code":1,"data":{"is_agreed":true}}""")
        val page = Robolectric.buildActivity(FanPaiDetailActivity::class.java,
            Intent(app, FanPaiDetailActivity::class.java).putExtra("box_id", 21)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_data)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<Any, *>
        fun cards() = adapter.data.filterIsInstance<BoxFanPaiItemData>()
        // Waits until all eight cards are in, since asserting earlier could see an empty or
        // partial list.
        backend.waitFor(page) { cards().size == 8 }
        assertEquals(BoxFanPaiState.BOX_SOLD, cards().first { it.card_no == 3 }.state)
        assertTrue(cards().filter { it.card_no != 3 }.all { it.state == BoxFanPaiState.BOX_DEFAULT })

        // a free card is picked, a sold one is not
        for (no in listOf(1, 3)) adapter.onItemClickListener.onItemClick(adapter, list, adapter.data.indexOf(cards().first { it.card_no == no }))
        // Only card 1 ends up selected, because clicking the sold card 3 leaves it as it was.
        assertEquals(listOf(1), cards().filter { it.state == BoxFanPaiState.BOX_SELECTED }.map { it.card_no })
        // One card at price 990 is expected to give a total containing 9.9, that is 990 divided by
        // 100. The screen texts are passed as the failure message so a mismatch shows what was
        // there.
        assertTrue(texts(page.window.decorView).toString(), texts(page.window.decorView).any { it.startsWith("已选1个 合计:") && "9.9" in it })

        tap(page.findViewById(R.id.bottom_buy_button))
        var dialog: YifanBuyDialogFragment? = null
        // The dialog is added asynchronously, so the wait both finds it and checks that its view
        // carries the buy text. dialog keeps the last lookup for the steps below.
        backend.waitFor(page) {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<YifanBuyDialogFragment>().firstOrNull()
            dialog?.view?.let { "立即购买" in texts(it) } == true
        }
        // The agreement box is checked before the commit tap, or the purchase is not let through.
        dialog!!.view!!.findViewById<AgreementCheckboxView>(R.id.agreement_view).setChecked(true)
        tap(dialog!!.view!!.findViewById(R.id.tv_commit_check))
        // paid from the balance (the dialog's default): the picked cards are bought and the result screen opens
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next once found
        // rather than read a second time.
        backend.waitFor(page) { next = org.robolectric.Shadows.shadowOf(page).nextStartedActivity; next != null }
        assertEquals(EggResultActivity::class.java.name, next?.component?.className)
        val result = startShown(next!!).window.decorView // it stays up past its animations and shows the drawn toy
        assertTrue(texts(result).toString(), "Prize A" in texts(result))
        // The recorded request line starts with the method and path and carries the JSON body, so
        // the picked card numbers are checked as text, and only card 1 may be ordered.
        val order = backend.requests().first { it.startsWith("POST /v1/buy/yifan/21") }
        assertTrue(order, order.contains("\"card_nos\":[1]"))
    }
}
