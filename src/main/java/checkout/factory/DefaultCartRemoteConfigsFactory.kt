/*
 * Builds the cart's remote configuration model by taking one value from each of five injected
 * sources. These are the alcohol tags from the checkout config, the voucher block tags, the
 * low-stock setting from the A/B testing service, gift tags from the string-list provider's
 * titles, and the cart-enabled flag.
 */
package checkout.factory

import app.binding.providers.GroceriesABTestingService
import app.cart.CartRemoteConfigsModel
import app.data.source.CheckoutConfig
import app.data.source.CheckoutFeatureFlags
import app.service.di.VoucherConfig
import app.stringlists.StringListProvider

class DefaultCartRemoteConfigsFactory(
    private val checkoutRemoteConfigService: CheckoutConfig,
    private val checkoutFeatureFlagService: CheckoutFeatureFlags,
    private val groceriesABTestingService: GroceriesABTestingService,
    private val braneRenFeatureFlagService: StringListProvider,
    private val voucherConfigService: VoucherConfig
) : CartRemoteConfigsFactory {

    /**
     * Nothing is cached in this class, so every call reads all five sources again.
     */
    override suspend fun fetchRemoteConfigs(): CartRemoteConfigsModel = CartRemoteConfigsModel(
        alcoholicItemTags = checkoutRemoteConfigService.alcoholicItemTags,
        voucherBlockedTags = voucherConfigService.voucherBlockTags,
        lowStockTag = groceriesABTestingService.getGroceriesLowStockModelConfig(),
        giftEnableTags = braneRenFeatureFlagService.getTitles(),
        isCartEnabled = checkoutFeatureFlagService.isCartEnabled()
    )
}
