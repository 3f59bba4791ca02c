package app.collapsing

import androidx.annotation.ColorRes

/**
 * How an app bar collapses: the total scroll range, the offset below which it stays expanded, and
 * the tint (colour resources) of its icons when expanded and when collapsed.
 */
data class AppBarConfiguration(
    val totalScrollRange: Int,
    val scrollThreshold: Int,
    @ColorRes val expandedTint: Int,
    @ColorRes val collapsedTint: Int
)
