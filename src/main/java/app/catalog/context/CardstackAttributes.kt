/*
 * Groups the screen, merchant, item, address and general contexts and the analytics providers for
 * a card stack. Filter context and providers default to none.
 */
package app.catalog.context

import analytics11.ProviderType

data class CardStackAttributes(
    val screenContext: CardStackScreenContext?,
    val merchantContext: MerchantContext,
    val catalogItemContext: CatalogItemContext?,
    val generalContext: ActionPayload,
    val filterDynamicContentContext: FilterDynamicContentContext? = null,
    val analyticsProviders: List<ProviderType> = emptyList(),
    val addressContext: AddressContext?,
)
