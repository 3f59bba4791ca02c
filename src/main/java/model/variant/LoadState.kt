/*
 * Two-state marker for whether something is present or absent.
 */
package model.variant

sealed class LoadState {
    object Present : LoadState()
    object Absent : LoadState()
}
