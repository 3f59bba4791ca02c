/*
 * Count change to apply: none, plus one, or minus one.
 */
package app.di.providers5

sealed class ReactionState {
    object Unchanged : ReactionState()
    object Added : ReactionState()
    object Removed : ReactionState()
}
