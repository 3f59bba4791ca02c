@file:JvmName("ImageViewSize")

package imageloader

import android.view.View
import app.display.ScreenMetrics
import ui.image.loader.viewSize as measuredSize

/**
 * The view's current width and height, as the image URL builders take them; both are zero before
 * layout.
 */
fun View.viewSize(): ScreenMetrics = measuredSize()

/**
 * The same size, for callers that pass the view as an argument.
 */
@JvmName("viewSizeOf")
fun viewSize(view: View): ScreenMetrics = view.measuredSize()
