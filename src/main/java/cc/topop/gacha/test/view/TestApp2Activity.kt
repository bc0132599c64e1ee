/*
 * Hosts a Compose screen of manual test controls inside an activity: taking or picking a photo,
 * re-encoding the shown bitmap, opening vote details, setting a test allowance state and stepping
 * a Lottie tab animation. getPageView wraps TestApp2Screen in a ComposeView, and the screen reads
 * three activity-level state properties. Because these are Compose state, writes from
 * onActivityResult or from view factories trigger recomposition. Photo flows start with request
 * codes 123 or 233, which onActivityResult matches to log the captured file or decode the first
 * picked path into bitmap.
 */
package cc.topop.gacha.test.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.common.expand.toIntSafe
import cc.topop.gacha.common.utils.ImageUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.photopicker.CustomView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.vote.view.VoteDetailActivity
import cc.topop.gacha.ui.widget.NavTabLayout
import cc.topop.gacha.ui.widget.TabChildLottieView

import java.io.File

import me.iwf.photopicker.PhotoPicker

class TestApp2Activity : BaseActivity() {

    /**
     * Kept on the activity rather than remembered in composition so onActivityResult can read it;
     * it stays null until the openCamera callback hands back a value.
     */
    var imagePath by mutableStateOf<String?>(null)
    /**
     * Written by the picker result and by the compress button; the Image below appears only while
     * this is non-null.
     */
    var bitmap by mutableStateOf<Bitmap?>(null)
    /**
     * Null until the TabChildLottieView factory runs, so every animation button reads it into a
     * local and checks for null first.
     */
    var lottieView by mutableStateOf<TabChildLottieView?>(null)

    @Composable
    fun TestApp2Screen() {
        val scrollState = rememberScrollState()
        // Raw text of the allowance field; it is parsed only when the set button is pressed.
        var allowanceState by remember { mutableStateOf("") }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Request code 123: camera capture
            Button(onClick = {
                GachaCheckUtils.checkCameraPermission({
                    // Code 123 must match the branch in onActivityResult; the lambda stores
                    // whatever path openCamera passes back.
                    ImageUtil.openCamera(this@TestApp2Activity, 123) {
                        imagePath = it
                    }
                })
            }) {
                Text("Take photo")
            }
            // Request code 233: photo picker
            Button(onClick = {
                PhotoPicker.builder()
                    .setPhotoCount(1)
                    .setShowCamera(true)
                    .setShowGif(true)
                    .setPreviewEnabled(true)
                    .setCustomeView(CustomView())
                    .start(this@TestApp2Activity, 233)
            }) {
                Text("Select photo")
            }
            // When bitmap becomes null, for example after a failed decode, the Image leaves the
            // layout.
            bitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.size(200.dp)
                )
            }
            Button(onClick = {
                val shownBitmap = bitmap
                if (shownBitmap != null) {
                    // Round trip through ImageUtil's byte encoding, then a decode; assigning the
                    // decoded result back to bitmap recomposes the Image with it.
                    val compressedImage = ImageUtil.bmpToByteArray(shownBitmap, true)
                    // decodeByteArray returns null when the bytes cannot be decoded, which would
                    // remove the Image.
                    bitmap = BitmapFactory.decodeByteArray(compressedImage, 0, compressedImage.size)
                }
            }) {
                Text("Compress image")
            }
            Button(onClick = {
                startActivity(Intent(this@TestApp2Activity, VoteDetailActivity::class.java).apply {
                    // Opens the detail screen for a fixed post id of 9.
                    putExtra("vote_post_id", 9)
                })
            }) {
                Text("Vote details")
            }
            OutlinedTextField(
                value = allowanceState,
                onValueChange = { allowanceState = it },
                label = { Text("Allowance state") }
            )
            // Stores the parsed field into a static test hook on AllowanceBean; when toIntSafe
            // returns null, STATE_ALLOWANCE_DEFAULT is stored instead.
            Button(onClick = {
                AllowanceBean.mTestAllowanceState = allowanceState.toIntSafe() ?: AllowanceBean.STATE_ALLOWANCE_DEFAULT
            }) {
                Text("Set allowance state")
            }
            AndroidView(
                factory = { context: Context ->
                    NavTabLayout(context, null).apply {
                        // The listener returns true for every tab click, whatever the index or
                        // flag.
                        setOnContentClickListener(NavClickListener())
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            )
            AndroidView(
                factory = { context: Context ->
                    TabChildLottieView(context, null).apply {
                        initAnim(3, true, true)
                        // The factory runs when this AndroidView first enters composition, and
                        // only from then on can the buttons below reach the view.
                        this@TestApp2Activity.lottieView = this
                    }
                },
                modifier = Modifier.size(100.dp)
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = {
                    val lottieView = lottieView
                    if (lottieView != null) {
                        // No bounds are checked here, so a frame of 5 becomes 6 and any limit is
                        // left to TabChildLottieView.
                        lottieView.setFrame(lottieView.getFrame() + 1)
                    }
                }) {
                    Text("Frame +1")
                }
                Button(onClick = {
                    val lottieView = lottieView
                    if (lottieView != null) {
                        lottieView.setFrame(lottieView.getFrame() - 1)
                    }
                }) {
                    Text("Frame -1")
                }
            }
            // With a null lottieView the safe call yields null, whose toString logs "maxFrame =
            // null".
            Button(onClick = {
                TLog.e("TAG", "maxFrame = ${lottieView?.getMaxFrame().toString()}")
            }) {
                Text("Max frame")
            }
            Button(onClick = {
                val lottieView = lottieView
                if (lottieView != null) {
                    // Same null guard as the frame buttons; reset acts on the one view captured by
                    // the factory.
                    lottieView.reset()
                }
            }) {
                Text("Reset animation")
            }
            Button(onClick = {
                val lottieView = lottieView
                if (lottieView != null) {
                    lottieView.playAnim()
                }
            }) {
                Text("Play animation")
            }
        }
    }

    override fun getPageView(): View {
        val composeView = ComposeView(this)
        // The composition is disposed when the lifecycle owner of the view tree is destroyed, not
        // when the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MaterialTheme {
                TestApp2Screen()
            }
        }
        return composeView
    }

    /**
     * All setup happens in getPageView, so nothing is needed here.
     */
    override fun init(savedInstanceState: Bundle?) {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so bitmap and imagePath keep their previous
        // values.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 123) {
                    // Reads the path saved by the camera callback and only logs where it points
                    // and whether the file exists.
                    val imagePath = imagePath
                    if (imagePath != null) {
                        val file = File(imagePath)
                        TLog.d("TAG", "absolutePath = ${file.absolutePath} fileExist = ${file.exists()}")
                    }
                } else if (requestCode == 233 && data != null) {
                    // The picker was started with a photo count of 1, so only the first path in
                    // this list is used.
                    val stringArrayListExtra = data.getStringArrayListExtra("SELECTED_PHOTOS")
                    if (stringArrayListExtra != null) {
                        val s = stringArrayListExtra.firstOrNull()
                        if (s != null) {
                            // decodeFile returns null for an unreadable file, which clears the
                            // shown image.
                            bitmap = BitmapFactory.decodeFile(s)
                        }
                    }
                }
            } catch (e: Exception) {
                // localizedMessage may be null, hence the fallback text.
                Log.e("error", e.localizedMessage ?: "Unknown error")
            }
        }
    }

    /**
     * Accepts every tab click by returning true and does nothing else.
     */
    private class NavClickListener : NavTabLayout.OnNavClickListener {
        override fun onNavTabClick(index: Int, flag: Boolean): Boolean = true
    }
}
