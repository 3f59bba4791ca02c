package app.ui

import br.com.miretec.designsystem.px

/**
 * Converts density-independent pixels to whole pixels with the display metrics of the system, so
 * no context is needed; at density 2.0, 16dp gives 32px.
 */
fun dpToPx(dp: Int): Int = dp.px
