/*
 * Drives the post publishing and report screens under Robolectric against a stubbed backend. Each
 * test registers canned replies with backend.answer, fills and taps real views, and waits with
 * idleUntil until the screen finishes. It then inspects the recorded request strings, which begin
 * with method and path and carry the JSON body. Refused input is checked by the absence of any
 * POST. The image test writes PNG files, hands their paths back as the picker's result, and reads
 * the uploader's folder to learn the keys the publish body must name.
 */
package cc.topop.gacha.community

import android.view.View
import android.widget.EditText
import cc.topop.gacha.Backend
import cc.topop.gacha.R
import cc.topop.gacha.ui.post.view.ReportActivity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import cc.topop.gacha.ui.publish.view.PublishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.graphics.Bitmap
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own rule, with fresh
     * stubs and a fresh request list.
     */
    @get:Rule val backend = Backend()

    @Test fun publishingAQuestionSendsItsTitleAndText() {
        backend.answer("POST", "/v1/circle/publish", """{"code":1,"data":{}}""")
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        // The question tab is what brings in the title field and the "group":9 value checked
        // below.
        activity.findViewById<View>(R.id.tv_group_question).performClick()
        activity.findViewById<EditText>(R.id.et_question).setText("Which series is this?")
        activity.findViewById<EditText>(R.id.et_gacha_evaluate).setText("Found it at a fair")
        activity.findViewById<View>(R.id.btn_commit_send).performClick()
        // The wait is wrapped in assertTrue, so a publish that never finishes the screen fails
        // here rather than at the request lookup.
        assertTrue(backend.idleUntil { activity.isFinishing })
        // single also fails if the publish was sent more than once.
        val sent = backend.requests().single { it.startsWith("POST /v1/circle/publish") }
        for (part in listOf("\"title\":\"Which series is this?\"", "\"caption\":\"Found it at a fair\"", "\"group\":9"))
            assertTrue(sent, sent.contains(part))
    }

    /**
     * Three sends are tried and each must be refused: one with no image, then titles of 3 and 41
     * characters, just outside the 4 to 40 range.
     */
    @Test fun aQuestionTitleOutside4To40CharactersAndAPostWithoutImagesAreNotSent() {
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_gacha_evaluate).setText("No picture")
        activity.findViewById<View>(R.id.btn_commit_send).performClick() // ordinary post, no image
        // From here on the question tab is active, so both titles meet the question rules while
        // the caption stays set.
        activity.findViewById<View>(R.id.tv_group_question).performClick()
        for (title in listOf("abc", "x".repeat(41))) {
            activity.findViewById<EditText>(R.id.et_question).setText(title)
            activity.findViewById<View>(R.id.btn_commit_send).performClick()
        }
        // The condition is true at once, so this call only gives queued work a chance to run
        // before the check.
        backend.idleUntil { true }
        // Comparing with an empty list puts any stray POST into the failure message.
        assertEquals(emptyList<String>(), backend.requests().filter { it.startsWith("POST") })
    }

    @Test fun aPostWithTwoImagesUploadsThemFirstAndIsSentWithBothKeys() {
        backend.answer("GET", "/v1/upload/token", """{"code":1,"data":{"upload_token":"tok"}}""")
        backend.answer("POST", "/v1/circle/publish", """{"code":1,"data":{}}""")
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before the activity is built, so the add-photo tap below can
        // lead to the picker.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        val photos = listOf("haul.png", "haul2.png").map { File(app.cacheDir, it) }
        // Each file is a real 8x8 PNG at quality 100, so anything that decodes or uploads it finds
        // a valid image.
        for (photo in photos) photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(PublishActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_add_photo).performClick()
        // The picker itself never runs; its request intent is answered directly with both file
        // paths under SELECTED_PHOTOS.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("SELECTED_PHOTOS", ArrayList(photos.map { it.path })))
        activity.findViewById<EditText>(R.id.et_gacha_evaluate).setText("Spring haul")
        activity.findViewById<View>(R.id.btn_commit_send).performClick()
        assertTrue(backend.idleUntil { activity.isFinishing })
        // There is one token request per image: two images give two GET /v1/upload/token requests.
        assertEquals(2, backend.requests().count { it.startsWith("GET /v1/upload/token") })
        // the uploader's default folder, under the app's files dir, holds each image under its key
        val bucket = File(app.filesDir, "qiniu")
        // Keys are paths relative to the folder, so a nested key such as a/b.png stays whole.
        val keys = bucket.walk().filter { it.isFile }.map { it.relativeTo(bucket).path }.toList()
        assertEquals(2, keys.size)
        val sent = backend.requests().single { it.startsWith("POST /v1/circle/publish") }
        // Each key must appear in the publish body as a quoted JSON string.
        for (key in keys) assertTrue(sent, sent.contains("\"$key\""))
    }

    @Test fun reportingAPostSendsTheChosenReasonAndTheTarget() {
        backend.answer("POST", "/v1/report", """{"code":1}""")
        // The target id is passed as a string and the type as an int, and the body checked below
        // keeps both types.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java).putExtra("id", "11").putExtra("type", 1)
        val activity = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // The padding spaces are trimmed: the content must end in "reason:spam links", after the
        // reason type the screen starts with, since the test picks none.
        activity.findViewById<EditText>(R.id.et_apply_msg).setText(" spam links ")
        activity.findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(backend.idleUntil { activity.isFinishing })
        val sent = backend.requests().single { it.startsWith("POST /v1/report") }
        for (part in listOf("\"content\":\"type:广告信息,reason:spam links\"", "\"target_id\":\"11\"", "\"target_type\":1"))
            assertTrue(sent, sent.contains(part))
    }

}
