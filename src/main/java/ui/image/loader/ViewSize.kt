/*
 * Packs the view's current width, height and application context into a ScreenMetrics value.
 */
package ui.image.loader

import android.view.View
import app.display.ScreenMetrics

fun View.viewSize() = ScreenMetrics(
    this.width,
    this.height,
    this.context.applicationContext
)
