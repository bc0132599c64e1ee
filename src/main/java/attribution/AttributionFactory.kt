/*
 * Copies view details and attribution maps onto a new Attribution.AttributionBuilder and returns
 * it without building it, so the caller can still change fields. A null frame or touch is skipped,
 * and those builder fields keep whatever defaults the builder has. The four maps are assigned as
 * the same references that were passed in.
 */
package attribution

import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import origin.AttributionSource
import tracking.Attribution

object AttributionFactory {

    @JvmStatic
    fun createAttribution(componentAttribution: Map<String,Any?>,//组件的归因信息
                          shortcutAttribution: Map<String, Any?>,
                          element: Map<String, Any?>?,//元素的归因信息
                          extras:Map<String, Any?>?,//附加的归因信息
                          frame: Rect?,
                          source:AttributionSource?,
                          touch: PointF?,
                          page: Map<String, Any?>?,//页面的归因信息
                          tag: Any?,
                          isClickable:Boolean,
                          uri:Uri?):Attribution.AttributionBuilder{

        var builder =Attribution.AttributionBuilder()
        // Only the frame's size is kept, not its position; e.g. Rect(10, 20, 110, 70) gives width
        // 100 and height 50.
        frame?.let {
            builder.width = it.width()
            builder.height = it.height()
        }

        // Source, tag, clickability and uri are stored as given, even when they are null or false.
        builder.source = source
        touch?.let {
            builder.touchX = it.x
            builder.touchY = it.y
        }

        builder.tag = tag
        builder.isClickable = isClickable
        builder.uri = uri

        builder.elementAttribution = element
        builder.pageAttribution = page
        builder.shortcutAttribution = shortcutAttribution
        builder.componentAttribution = componentAttribution
        builder.extraAttribution = extras

        return builder
    }



}
