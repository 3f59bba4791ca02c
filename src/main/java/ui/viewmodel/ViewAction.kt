/*
 * Sealed base type for the actions passed to StateViewModel.dispatchViewAction.
 */
package ui.viewmodel

sealed class ViewAction
