/*
 * Lists the navigation actions the dismiss view model handles, currently only Dismiss.
 */
package othervalue

sealed class OtherValueNavigationAction {
    object Dismiss : OtherValueNavigationAction()
}
