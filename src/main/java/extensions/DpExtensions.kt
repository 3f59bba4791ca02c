package extensions

/**
 * Density-independent pixels to whole pixels, in the extension form that screens call it
 * (16.dpToPx()); it hands on to app.ui.dpToPx, which uses the system display metrics.
 */
fun Int.dpToPx(): Int = app.ui.dpToPx(this)
