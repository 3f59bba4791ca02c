package club

import androidx.annotation.ColorInt

/**
 * Pairs a color-int background with the progress status of one box.
 */
data class ProgressBoxUiModel(
    @field:ColorInt val background: Int,
    val boxType: ProgressStatus,
)
