/*
 * Actions the navigation screen can send. The only one starts address observation.
 */
package navigation.container

sealed class NavigationViewAction {
    object ObserveAddressAction : NavigationViewAction()
}
