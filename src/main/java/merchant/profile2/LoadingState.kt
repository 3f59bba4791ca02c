/*
 * Two-value flag for whether the loading indicator is shown.
 */
package merchant.profile2

sealed class LoadingState {
    object Shown : LoadingState()
    object Hidden : LoadingState()
}
