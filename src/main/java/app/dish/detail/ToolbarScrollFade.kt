package app.dish.detail

import androidx.core.view.isVisible
import app.databinding10.SimpleToolbarBinding

/**
 * Updates the toolbar views' alpha and visibility for a given fade progress.
 */
class ToolbarScrollFade(
    private val toolbar: SimpleToolbarBinding,
) {

    /**
     * Fade-in only covers the top tenth of progress; below 0.9 the title and subtitle are hidden and
     * the header chrome is fully transparent.
     */
    fun updateToolbarAlpha(alpha: Float) {
        if (alpha >= 0.9f) {
            // Rescales 0.9..1.0 onto 0..1, so alpha 0.95 gives 0.5 and a background alpha of 127.
            val revampAlpha = (alpha - 0.9f) / (1f - 0.9f)
            toolbar.divider.alpha = revampAlpha
            toolbar.title.isVisible = true
            toolbar.subtitle.isVisible = true
            toolbar.title.alpha = revampAlpha
            toolbar.root.background.alpha = (255 * (revampAlpha)).toInt()
        } else {
            toolbar.title.isVisible = false
            toolbar.subtitle.isVisible = false

            // Resets divider, title and background alpha to zero so a later return above 0.9
            // starts from transparent.
            toolbar.setImageHeaderAlpha(true)
        }
    }
}
