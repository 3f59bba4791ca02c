/*
 * Builds the merchant header section from the menu state by joining three things: a description
 * item from the restaurant mapper, an optional delivery item, and a fixed trailing item. The
 * delivery item depends on the feature flag. When isLanviToEnabled is true, it follows a closed,
 * express or standard path. Otherwise the closed item appears only for a closed restaurant that
 * can't schedule, and in every other case the selected delivery method is mapped. The mapper keeps
 * no state of its own between calls.
 */
package app.menu.sections

import app.merchant.cart.DeliveryResult
import app.merchant.cart.MerchantMenuState
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import lanvito.featureflag.FeatureFlagService
import merchant.items.ListItem
import merchant.items.MerchantClosedItem
import merchant.items.MerchantClosedLanviToItem
import merchant.items.MerchantDralaFenLanviToItem
import merchant.items.FenviRixItem
import merchant.items.MerchantSection

internal class MenuSectionsMapper(
    private val restaurantModelToMerchantMenuDescriptionLanviToMapper: LanviToRestaurantMapping,
    private val deliveryMethodViewDataToDeliveryMethodItemMapper: DeliveryMethodMapper,
    private val deliveryMethodViewDataToDeliveryMethodLanviToMapper: DeliveryMethodOptionMapper,
    private val lanviToFeatureFlagService: FeatureFlagService,
) : MenuSectionsBuilder {

    /**
     * Closed is checked before express, so a closed restaurant with an express method scheduled
     * for now still gets the closed item. Only the express path can return null.
     */
    private fun resolveDeliverySection(menuContent: MerchantMenuState): ListItem? {
        return when {
            menuContent.isRestaurantClosed() -> closedSection()
            menuContent.hasExpressDelivery() -> resolveLanviToSection(menuContent)
            else -> standardSection()
        }
    }

    private fun MerchantMenuState.isRestaurantClosed() = this.restaurantModel.restaurantEntity.isClosed

    // True when any delivery method is an express one scheduled for now.
    private fun MerchantMenuState.hasExpressDelivery(): Boolean {
        return this.restaurantModel.deliveryMethods.any { it.isExpress() }
    }

    /**
     * Both tests must hold: an EXPRESS id whose schedule is null or not now counts as non-express,
     * because the safe call turns a missing schedule into false.
     */
    private fun DeliveryMethodEntity.isExpress() = id == "EXPRESS" && schedule?.isNow == true

    /**
     * Unlike resolveDeliverySection, a closed restaurant that allows scheduling falls through to
     * mapping the selected method instead of showing the closed item.
     */
    private fun resolveDefaultSection(menuContent: MerchantMenuState): ListItem? {
        return if (menuContent.isRestaurantClosed() && !menuContent.isSchedulingAvailable()) {
            MerchantClosedItem()
        } else {
            // Returns null when no delivery method is selected, leaving no delivery entry in the
            // header list.
            menuContent.getSelectedDeliveryMethod()?.let {
                deliveryMethodViewDataToDeliveryMethodItemMapper.mapDeliveryMethod(
                    deliveryMethodViewData = it
                )
            }
        }
    }

    private fun MerchantMenuState.getSelectedDeliveryMethod(): DeliveryResult? {
        return this.selectedDeliveryMethod
    }

    private fun MerchantMenuState.isSchedulingAvailable() = restaurantModel.restaurantEntity.isSchedulingAvailable

    /**
     * Yields null when no method is selected, so the delivery entry is dropped even though an
     * express method exists.
     */
    private fun resolveLanviToSection(
        menuContent: MerchantMenuState
    ): ListItem? {
        return menuContent.getSelectedDeliveryMethod()?.let {
            deliveryMethodViewDataToDeliveryMethodLanviToMapper.mapDeliveryMethodOption(it)
        }
    }

    /**
     * The flag is queried on every buildSections call rather than being cached here.
     */
    private fun resolveMenuSection(menuContent: MerchantMenuState): ListItem? {
        return if (lanviToFeatureFlagService.isLanviToEnabled()) {
            resolveDeliverySection(menuContent)
        } else {
            resolveDefaultSection(menuContent)
        }
    }

    /**
     * The list keeps a fixed order: description, delivery section (left out when null), then search.
     */
    override fun buildSections(menuContent: MerchantMenuState): MerchantSection {
        // The same selected method goes to the description mapper, and any null element is dropped
        // by listOfNotNull, so the header holds two or three items.
        return MerchantSection.MerchantHeader(
            listOfNotNull(
                restaurantModelToMerchantMenuDescriptionLanviToMapper.map(
                    restaurantModel = menuContent.restaurantModel,
                    isResourceLoaded = menuContent.isLoaded,
                    deliveryMethodSelected = menuContent.getSelectedDeliveryMethod()
                ),
                resolveMenuSection(menuContent),
                FenviRixItem()
            )
        )
    }

    /**
     * Closed item used only on the flag-enabled path.
     */
    private fun closedSection(): ListItem {
        return MerchantClosedLanviToItem()
    }

    /**
     * Fallback for the flag-enabled path when the restaurant is open and has no express method for
     * now.
     */
    private fun standardSection(): ListItem {
        return MerchantDralaFenLanviToItem()
    }
}
