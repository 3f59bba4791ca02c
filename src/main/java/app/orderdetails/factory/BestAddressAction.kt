/*
 * Defines the only action, which starts best-address resolution in BestAddressViewModel.
 */
package app.orderdetails.factory

sealed class BestAddressAction {
    object Load: BestAddressAction()
}
