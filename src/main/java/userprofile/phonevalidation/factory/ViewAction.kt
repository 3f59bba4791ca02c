/*
 * Sealed base type for the actions dispatched to StateViewModel.
 */
package userprofile.phonevalidation.factory

sealed class ViewAction {
}
