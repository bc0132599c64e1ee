/*
 * Drives the address screens under Robolectric against the Backend rule: canned JSON is registered
 * with answer, the activity is built and set up, fields are filled and buttons clicked, and the
 * logged request lines (method, path, then body) are checked. open registers and waits for the
 * area tree that pickRegion needs, so fill and pickRegion always come after open. The adding tests
 * click complete and wait for the activity to finish before reading the single POST. The list test
 * checks the rows on screen, the default-address POST for the second row and the adapter's rows
 * after the reply.
 */
package cc.topop.gacha.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.ui.mine.address.view.AddUpdateAddressActivity
import cc.topop.gacha.ui.mine.address.view.MineAddressActivity
import cc.topop.gacha.Screens
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    @get:Rule val backend = Backend()

    /**
     * A one-branch area tree of province, city and district, so the picker's first choice at every
     * level is 浙江省, 杭州市 and 西湖区, the values the add test expects in the sent body.
     */
    private val areas = """{"code":1,"data":{"areas":[{"id":1,"title":"浙江省","subNodes":[{"id":2,"title":"杭州市","subNodes":[{"id":3,"title":"西湖区"}]}]}]}}"""

    /**
     * Registers the area reply before building, because the screen asks for the areas during
     * setup, then idles until that GET is logged so the picker has data to show.
     */
    private fun open(intent: Intent = Intent()): AddUpdateAddressActivity {
        backend.answer("GET", "/v1/area/configs", areas)
        val activity = Robolectric.buildActivity(AddUpdateAddressActivity::class.java, intent).setup().get()
        backend.idleUntil { backend.requests().any { it.startsWith("GET /v1/area/configs") } }
        return activity
    }

    private fun AddUpdateAddressActivity.fill(name: String, phone: String, detail: String) {
        findViewById<EditText>(R.id.tv_name).setText(name)
        findViewById<EditText>(R.id.tv_phoneNum).setText(phone)
        findViewById<EditText>(R.id.tv_address).setText(detail)
    }

    /** Picks the first province/city/district in the region picker (its confirm button). */
    private fun AddUpdateAddressActivity.pickRegion() {
        findViewById<View>(R.id.et_region).performClick()
        // The picker's dialog: a click before the regions arrive asks for them again and shows it once they do.
        backend.idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) is ViewGroup }
        // The dialog's content root holds the picker; the third child of its first child is the
        // view clicked as confirm, so a change to the picker's layout moves this index.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        ((content.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
    }

    @Test fun addingAnAddressSendsIt() {
        backend.answer("POST", "/v1/me/address", """{"code":1,"data":{"id":5}}""")
        val activity = open()
        activity.fill("Ann", "13800000000", "1 Lake Road")
        activity.pickRegion()
        activity.findViewById<View>(R.id.iv_complete).performClick()
        // Sending an address ends the screen, so waiting for isFinishing also waits for the POST
        // and its reply.
        assertTrue(backend.idleUntil { activity.isFinishing })
        val sent = backend.requests().single { it.startsWith("POST /v1/me/address") }
        // The new address goes out with id 0; the reply's id 5 does not appear in the request.
        for (part in listOf("\"province\":\"浙江省\"", "\"city\":\"杭州市\"", "\"district\":\"西湖区\"", "\"detail\":\"1 Lake Road\"",
                "\"user_name\":\"Ann\"", "\"user_tel\":\"13800000000\"", "\"id\":0"))
            assertTrue(sent, sent.contains(part))
    }

    /** Opened from checkout's "add an address" button, the new address is ticked as the default and sent so. */
    @Test fun anAddressAddedFromCheckoutIsSentAsTheDefault() {
        backend.answer("POST", "/v1/me/address", """{"code":1,"data":{"id":5}}""")
        val activity = open(Intent().putExtra("MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON", true))
        activity.fill("Ann", "13800000000", "1 Lake Road")
        activity.pickRegion()
        activity.findViewById<View>(R.id.iv_complete).performClick()
        assertTrue(backend.idleUntil { activity.isFinishing })
        val sent = backend.requests().single { it.startsWith("POST /v1/me/address") }
        assertTrue(sent, sent.contains("\"is_default\":true"))
    }

    @Test fun anAddressWithAMissingFieldOrBadPhoneIsNotSent() {
        val activity = open()
        activity.fill("Ann", "13800000000", "1 Lake Road")
        // This click comes before any region is chosen, so it must send nothing; the region is
        // picked afterwards so that each later case fails on one field alone.
        activity.findViewById<View>(R.id.iv_complete).performClick() // no region picked
        activity.pickRegion()
        // Each triple breaks one rule: an empty name, a 7-digit phone, an empty detail, and a
        // six-character name that the test expects to be refused.
        for ((name, phone, detail) in listOf(Triple("", "13800000000", "x"), Triple("Ann", "1380000", "x"),
                Triple("Ann", "13800000000", ""), Triple("安安安安安安", "13800000000", "x"))) {
            activity.fill(name, phone, detail)
            activity.findViewById<View>(R.id.iv_complete).performClick()
        }
        // Lets pending work run before checking that no POST was logged at all.
        backend.idleUntil { true }
        assertEquals(emptyList<String>(), backend.requests().filter { it.startsWith("POST") })
    }

    @Test fun theAddressListShowsTheServersAddressesAndMakesOneTheDefault() {
        backend.answer("GET", "/v1/me/addresses", """{"code":1,"data":{"addresses":[
            {"id":1,"user_name":"Ann","user_tel":"13800000000","province":"浙江省","city":"杭州市","district":"西湖区","detail":"1 Lake Road","is_default":true},
            {"id":2,"user_name":"Ben","user_tel":"13900000000","province":"浙江省","city":"宁波市","district":"海曙区","detail":"2 Hill Road","is_default":false}]}}""")
        // Reply to the default-address update for id 2, the second row.
        backend.answer("POST", "/v1/me/address/2", """{"code":1,"data":{"id":2,"is_default":true}}""")
        val activity = Robolectric.buildActivity(MineAddressActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recy_data)
        assertTrue(backend.idleUntil { Screens.tree(list).contains("Ben") })
        // Taps the default toggle on the second row (Ben, not yet the default), which should post
        // to /v1/me/address/2 with the row's fields.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_default_address).performClick()
        assertTrue(backend.idleUntil { backend.requests().any { it.startsWith("POST /v1/me/address/2") } })
        val sent = backend.requests().single { it.startsWith("POST /v1/me/address/2") }
        assertTrue(sent, sent.contains("\"is_default\":true") && sent.contains("\"user_name\":\"Ben\""))
        // rows is the adapter's own list, read again on each poll, so the wait sees the flags go
        // from [true, false] to [false, true] once the reply is applied.
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<cc.topop.gacha.bean.responsebean.AddressesBean, *>).data
        assertTrue(backend.idleUntil { rows.map { it.isIs_default } == listOf(false, true) })
    }
}
