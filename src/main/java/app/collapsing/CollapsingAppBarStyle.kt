/*
 * Holds a starting collapse position plus expanded and collapsed tint values.
 */
package app.collapsing

class CollapsingAppBarStyle(
    val startingCollapsePosition: Int,
    val expandedTint: Int,
    val collapsedTint: Int
)
