/*
 * Exposes concrete cache classes under their Cache2 types keyed by String, so consumers depend
 * only on Cache2. Each function returns the same instance upcast, not a copy.
 */
package checkout5

import app.cache3.Cache2
import app.cache.policy.ItemCache
import app.cache.policy.ItemListCache
import app.cache.policy.SectionCache
import app.cart.CheckoutProcessorConfiguration
import app.cart.DeliveryNotesConfigurationModel
import app.cart.DonationConfigurationModel

object CheckoutCacheModule {

    fun provideItemCache(
            cache: ItemCache
    ): Cache2<String, CheckoutProcessorConfiguration> = cache

    fun provideListCache(
            cache: ItemListCache
    ): Cache2<String, List<DeliveryNotesConfigurationModel>> = cache

    /**
     * Hands back the SectionCache typed for DonationConfigurationModel values.
     */
    fun provideRestaurantCache(
            cache: SectionCache
    ): Cache2<String, DonationConfigurationModel> = cache
}
