/*
 * Defines the closed set of actions a discovery screen can emit, each carrying the item model,
 * aisle args, filter or quantity its handler needs to act on it.
 */
package app.discovery

import app.groceries.aisle.AisleFilter
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.groceries.args.GroceriesAisleArgs

/**
 * Being sealed, a `when` over these actions can be exhaustive without an else branch, so adding a
 * case makes every such `when` fail to compile until it handles the new case.
 */
sealed interface DiscoveryAction {
    data class Init(val args: GroceriesAisleArgs) : DiscoveryAction

    /**
     * A singleton with no payload, so every Reset is the same instance and compares equal.
     */
    object Reset : DiscoveryAction

    data class OpenSearch(
        val args: GroceriesAisleArgs
    ) : DiscoveryAction

    data class TryAgain(
        val args: GroceriesAisleArgs
    ) : DiscoveryAction

    data class GetMerchantStatus(
        val uiModel: GroceriesAisleItemUiModel
    ) : DiscoveryAction

    /**
     * The quantity is a plain Int; no range is enforced here.
     */
    data class ItemQuantityChange(
        val uiModel: GroceriesAisleItemUiModel,
        val quantity: Int
    ) : DiscoveryAction

    data class OnPreferItemOverVoucher(
        val discoveryUiModel: GroceriesAisleItemUiModel,
        val args: GroceriesAisleArgs
    ) : DiscoveryAction

    data class ClearBag(
        val discoveryUiModel: GroceriesAisleItemUiModel,
        val args: GroceriesAisleArgs
    ) : DiscoveryAction

    /**
     * Unlike OnPreferItemOverVoucher, this carries just the merchant's UUID, with no item model or
     * args.
     */
    data class OnPreferVoucherOverItem(
        val merchantUuid: String
    ) : DiscoveryAction

    data class OnAwareClosedButScheduledClick(
        val uiModel: GroceriesAisleItemUiModel,
        val args: GroceriesAisleArgs
    ) : DiscoveryAction

    data class OnAcceptTooFarLocationClick(
        val uiModel: GroceriesAisleItemUiModel,
        val args: GroceriesAisleArgs
    ) : DiscoveryAction

    data class ItemClick(
        val aisleItemUiModel: GroceriesAisleItemUiModel
    ) : DiscoveryAction

    object Dismiss : DiscoveryAction

    data class FilterClick(
        val selectedFilter: AisleFilter
    ) : DiscoveryAction
}
