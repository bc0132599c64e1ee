/*
 * Turns the "urls" string extra into a three-column RecyclerView grid. A tap on a cell passes the
 * tapped ImageView, the adapter's images map and every url, parsed to a Uri, to the helper. Back
 * presses go to the helper first.
 */
package cc.topop.gacha.ui.widget.imagewatcher

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.common.utils.SimpleLoader

/**
 * Grid of the pictures passed as the "urls" extra; tapping one opens the full-screen viewer at
 * that picture, and back closes the viewer before the screen.
 */
class PhotoActivity : AppCompatActivity() {

    private var iwHelper: ImageWatcherHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list and an empty grid, not a crash.
        val urls: ArrayList<String> = intent.getStringArrayListExtra("urls") ?: arrayListOf()
        val adapter = PhotoAdapter()
        val list = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@PhotoActivity, 3)
            this.adapter = adapter
        }
        setContentView(list)
        iwHelper = ImageWatcherHelper.with(this, SimpleLoader())
        adapter.mOnClickListener = object : PhotoAdapter.OnClickListener {
            override fun onClick(iv: ImageView, url: String?, pos: Int) {
                // The url and pos arguments go unused; the full list is passed each time.
                iwHelper?.show(iv, adapter.images, urls.map { Uri.parse(it) })
            }
        }
        adapter.setNewData(urls)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Comparing with true covers a null helper as well as false.
        if (iwHelper?.handleBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
