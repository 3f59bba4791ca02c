package designsystem

import androidx.compose.ui.graphics.Color

/**
 * Colours of the countdown progress ring. The design system's own values are not in the tree; these
 * reuse colours of [AppColors]: the track colour behind the ring, the primary text colour while
 * time remains, and the primary (red) colour when time is nearly up, so the two states differ.
 */
object ThemeColors {
    fun backgroundColor(): Color = AppColors.progressTrack
    fun progressDefaultColor(): Color = AppColors.textPrimary
    fun progressCloseTimeColor(): Color = AppColors.primary

    /** Light emphasis, behind a ring or dot: the track colour. */
    val EmphasisLight: Color = AppColors.progressTrack

    /** Main emphasis: the primary colour. */
    val EmphasisMain: Color = AppColors.primary

    /** Colour of actions: the primary colour. */
    val TextAction: Color = AppColors.primary
}
