/*
 * Covers the cabinet screen: the toy list and its go-buy button, the SortWrapper rules for
 * filtering and ordering, and two kinds of countdown dialog. The list test scrolls to the last
 * item and gathers texts over several waits, since only part of the list may be laid out at one
 * time. The dialog tests drive the main looper by hand with idle and idleFor. They then let the
 * backend run for about one second of real time, so a request sent late still gets recorded before
 * the check.
 */
package cc.topop.gacha.draws

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ixrino.SortWrapper
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.waitFor
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedItem
import cc.topop.gacha.bean.responsebean.CabinetDetailProduct
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.ui.buy.view.PlaceOrderActivity
import cc.topop.gacha.ui.ixrino.view.CabinetActivity
import cc.topop.gacha.ui.ixrino.view.CabinetDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2CabinetDialogFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CabinetTest {
    @get:Rule val backend = Backend()

    @Test fun cabinetListsTheUsersToysAndGoesOnToShipping() {
        backend.answer("GET", "/v1/me/cabinet", """{"code":1,"data":{"products":[
            {"id":11,"title":"Red fox","state":0},{"id":12,"title":"Blue owl","state":2}]}}""")
        val activity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        val root = activity.window.decorView
        // the list holds the room above the bottom buttons: the first toy shows, scrolled down the last
        val list = root.findViewById<RecyclerView>(R.id.recy_data)
        // Texts gather across waits, so a toy that has scrolled away still counts as seen.
        val seen = mutableSetOf<String>()
        backend.waitFor(activity) { seen += texts(root); "Red fox" in seen || "Blue owl" in seen }
        assertTrue(backend.requests().any { it.startsWith("GET /v1/me/cabinet") })
        // Scrolling to the last adapter position makes the second toy bound even if the first
        // screenful holds only one.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        backend.waitFor(activity) { seen += texts(root); "Red fox" in seen && "Blue owl" in seen }

        tap(root.findViewById(R.id.tv_go_buy))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, next.component?.className)
        // The started intent must mark the buy as TYPE_PLACE_ORDER under the TYPE_GO_BUY extra.
        assertEquals("TYPE_PLACE_ORDER", next.getStringExtra("TYPE_GO_BUY"))
    }

    /** The cabinet's filters and orders: packs lead, a filter keeps its states, orders go by id or expiry. */
    @Test fun cabinetFilterAndOrderRules() {
        // Four products with ids 1 to 4, states 0, 2, 3 and 4, and different expiries, so each
        // filter and order gives a distinct list.
        val products = Gson().fromJson("""{"products":[{"id":1,"state":0,"expires":5},{"id":3,"state":2,"expires":30},
            {"id":2,"state":3,"expires":10},{"id":4,"state":4,"expires":20}]}""", IxriNoResponseBean::class.java).products
        val wrapper = SortWrapper()
        // One empty pack item is passed alongside the products, and it leads every result below.
        wrapper.replaceItems(products, listOf(Gson().fromJson("{}", BraleLiaV2CabinetPackedItem::class.java)))
        // Products map to their Long id and anything else to the word pack, which is why the
        // expected ids are written as 4L and so on.
        fun ids(items: List<Any>) = items.map { (it as? IxriNoResponseBean.ProductsBean)?.id ?: "pack" }

        // With defaults, all four products are ordered by id descending: 4, 3, 2, 1.
        assertEquals(listOf("pack", 4L, 3L, 2L, 1L), ids(wrapper.refresh()))
        // filterType 1 keeps ids 2 and 3 (states 3 and 2), and sortType 1 puts 2 before 3, as
        // expiry 10 comes before 30.
        assertEquals(listOf("pack", 2L, 3L), ids(wrapper.refresh(sortType = 1, filterType = 1)))
        // filterType 2 keeps only state 0, which is id 1.
        assertEquals(listOf("pack", 1L), ids(wrapper.refresh(filterType = 2)))
        // sortType 2 with no filter orders by expiry ascending: expiries 5, 10, 20, 30 give ids 1,
        // 2, 4, 3.
        assertEquals(listOf("pack", 1L, 2L, 4L, 3L), ids(wrapper.refresh(sortType = 2, filterType = 0)))
        // filterType 3 keeps only state 4, which is id 4.
        assertEquals(listOf("pack", 4L), ids(wrapper.refresh(filterType = 3)))
    }

    /** A toy being given away counts down in its dialog; closing the dialog with back ends the count, and no tick crashes. */
    @Test fun closingAGivenAwayToysDialogStopsItsCountdown() {
        val activity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        // donate_expire is now plus 90 in epoch seconds, so the dialog has a countdown of about a
        // minute and a half to show.
        val product = Gson().fromJson("""{"id":11,"title":"Red fox","state":10,"donate_expire":${System.currentTimeMillis() / 1000 + 90}}""",
            CabinetDetailProduct::class.java)
        val dialog = CabinetDialogFragment()
        dialog.showWithProduct(activity, product)
        shadowOf(Looper.getMainLooper()).idle()
        // Matches a text made only of digits, a colon and two more digits, such as 1:29.
        assertTrue(texts(dialog.requireView()).toString(), texts(dialog.requireView()).any { Regex("\\d+:\\d\\d").matches(it) })
        dialog.dialog!!.cancel()
        // Three seconds of looper time run any pending ticks; a tick that touched the destroyed
        // view would throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A dismissed DialogFragment has no view left.
        assertTrue(dialog.view == null)
    }

    /** A packed box's dialog counts down to its unpack; closing it with back before the end sends no unpack. */
    @Test fun closingAPackedBoxsDialogWithBackSendsNoUnpack() {
        val activity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        // Waits for the cabinet's own load first, so that request has already passed before the
        // dialog opens.
        backend.waitFor(activity) { backend.requests().any { it.startsWith("GET /v1/me/cabinet") } }
        val dialog = BraleLiaV2CabinetDialogFragment()
        dialog.packedItem = BraleLiaV2CabinetPackedItem(9L, 21L, name = "Moon Box", cost = 3900L,
            unpack_expire = System.currentTimeMillis() / 1000 + 3)
        dialog.show(activity.supportFragmentManager, "packed")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A real one-second wait after the looper runs gives work off the main looper time to send
        // a request if it would.
        val settle = System.currentTimeMillis() + 1000
        backend.idleUntil { System.currentTimeMillis() > settle }
        assertTrue(backend.requests().toString(), backend.requests().none { "/unpack" in it })
    }

    /** A packed box without an unpack expiry has no countdown: its dialog waits for the commit and sends no unpack. */
    @Test fun aPackedBoxWithoutExpiryWaitsForItsCommit() {
        val activity = Robolectric.buildActivity(CabinetActivity::class.java).setup().get()
        backend.waitFor(activity) { backend.requests().any { it.startsWith("GET /v1/me/cabinet") } }
        val dialog = BraleLiaV2CabinetDialogFragment()
        // With no expiry there is nothing to count down; after two seconds the dialog must still
        // be added and must not have sent an unpack.
        dialog.packedItem = BraleLiaV2CabinetPackedItem(9L, 21L, name = "Moon Box", cost = 3900L, unpack_expire = null)
        dialog.show(activity.supportFragmentManager, "packed")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val settle = System.currentTimeMillis() + 1000
        backend.idleUntil { System.currentTimeMillis() > settle }
        assertTrue(backend.requests().toString(), backend.requests().none { "/unpack" in it })
        assertTrue(dialog.isAdded)
    }
}
