package utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The root of the layout the activity set as its content: the first child of android.R.id.content.
 */
fun Activity.findRootView(): View {
    val content = findViewById<ViewGroup>(android.R.id.content)
    check(content != null && content.childCount > 0) { "The activity has no content view yet" }
    return content.getChildAt(0)
}
