/*
 * Drives the v2 blind-box page through sharing and saving a poster. The Backend rule answers the
 * machine, feed, discount-rule and mini-code requests. The test taps share, waits until the poster
 * dialog holds a finished bitmap, then checks the poster's texts and the mini-code request's
 * query. While the dialog is still laid out, it measures where the middle of the mini-code view
 * sits inside the poster. After the save tap it decodes the one saved file and checks that pixel,
 * so the measuring has to happen before saving.
 */
package cc.topop.gacha.machine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.TextView
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.signIn
import cc.topop.gacha.tap
import cc.topop.gacha.texts
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2Activity
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2SharePosterDialogFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** sharing a blind box v2 machine as a poster. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the server's mini code and the saved poster are real pictures
class BlindBoxShareTest {
    /**
     * JUnit rule on which the test registers replies with answer and serve; its requests() lists
     * what was sent as "METHOD path…" strings.
     */
    @get:Rule val backend = Backend()

    /**
     * A getter rather than a stored value, so each use reads Robolectric's current application.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * The v2 page's share opens the poster with the product's name and asks the server for the machine's mini code;
     * 保存图片 saves the poster, mini code and all, as a picture in the public Pictures/gacha folder.
     */
    @Test fun theV2SharePosterShowsTheMiniCodeAndSavesThePoster() {
        signIn(5, "t0k", User(id = 5, nickname = "u5", mobile = "13800000000"))
        // The media-read permissions are granted before the page is built, so the save path finds
        // them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        backend.answer("GET", "/api/v2/manghe/machine/21", """{"code":1,"data":{"id":21,"machine_mode":2,"name":"Moon Box","price":3900}}""")
        backend.answer("POST", "/v2/feed/extra", """{"code":1,"data":{"machines":[{"id":21}]}}""")
        backend.answer("GET", "/api/v1/config/member/discount/rules", """{"code":1,"data":{"rules":[]}}""")
        // A 64×64 solid-blue bitmap, compressed to PNG on the next line and served as the
        // mini-code body; its single colour is what the final pixel check looks for.
        val code = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        backend.serve("/api/v1/machine/mini/code", ByteArrayOutputStream().also { code.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
        val page = Robolectric.buildActivity(BraleLiaV2Activity::class.java,
            Intent(app, BraleLiaV2Activity::class.java).putExtra(BraleLiaV2Activity.getExtraBraleLiaIdKey(), 21L)).setup().get()
        val root = page.window.decorView
        // Seeing the name shows the machine response has been applied before share is tapped.
        backend.waitFor(page) { root.findViewById<TextView>(R.id.tv_name).text.contains("Moon Box") }

        tap(root.findViewById(R.id.iv_share))
        var dialog: BraleLiaV2SharePosterDialogFragment? = null
        // The dialog is re-read on every poll because it is added later; the wait ends only once
        // its posterBitmap exists, which means the poster has been rendered.
        backend.waitFor(page) {
            dialog = page.supportFragmentManager.fragments.filterIsInstance<BraleLiaV2SharePosterDialogFragment>().firstOrNull()
            dialog?.posterBitmap != null
        }
        val view = dialog!!.view!!
        val poster = view.findViewById<View>(R.id.cl_poster_layout)
        assertTrue(texts(poster).toString(), "Moon Box" in texts(poster))
        val ask = backend.requests().first { it.startsWith("GET /api/v1/machine/mini/code") }
        // The mini-code request must carry the intent's machine id 21 as source_id and the fixed
        // source_type 3.
        assertTrue(ask, ask.contains("source_id=21") && ask.contains("source_type=3"))

        val miniCode = view.findViewById<View>(R.id.iv_mini_code)
        val (codeAt, posterAt) = IntArray(2).also { miniCode.getLocationInWindow(it) } to IntArray(2).also { poster.getLocationInWindow(it) }
        // The code's centre relative to the poster's top-left corner. For example, a 120 px code
        // at window (300, 900) with the poster at (100, 200) gives (300−100+60, 900−200+60) =
        // (260, 760).
        val codeMiddle = intArrayOf(codeAt[0] - posterAt[0] + miniCode.width / 2, codeAt[1] - posterAt[1] + miniCode.height / 2)

        val gallery = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "gacha")
        tap(view.findViewById(R.id.button_save))
        var saved: File? = null
        // singleOrNull keeps the wait going while the folder is missing, empty or holds several
        // files; the toast check demands a reported success, not just a file.
        backend.waitFor(page) { saved = gallery.listFiles()?.singleOrNull(); saved != null && ShadowToast.getTextOfLatestToast() == "保存成功" }
        val picture = BitmapFactory.decodeFile(saved!!.path)
        // Equal sizes mean the picture is the poster at one-to-one scale, so codeMiddle indexes it
        // directly.
        assertEquals(poster.width, picture.width)
        assertEquals(poster.height, picture.height)
        // the middle of the mini code, where it lies in the poster, is the server's blue
        val middle = picture.getPixel(codeMiddle[0], codeMiddle[1])
        // Thresholds instead of an exact Color.BLUE tolerate small colour shifts from drawing and
        // compression; the pixel's hex value is the failure message.
        assertTrue(Integer.toHexString(middle), Color.blue(middle) > 200 && Color.red(middle) < 60 && Color.green(middle) < 60)
    }
}
