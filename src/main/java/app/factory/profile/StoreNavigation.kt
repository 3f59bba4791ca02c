/*
 * Three navigation targets, each a singleton object; because the class is sealed, a when over them
 * can cover every case.
 */
package app.factory.profile

sealed class StoreNavigation {
    object NavigateToCheckout : StoreNavigation()
    object NavigateBack: StoreNavigation()
    object NavigateNone : StoreNavigation()
}
