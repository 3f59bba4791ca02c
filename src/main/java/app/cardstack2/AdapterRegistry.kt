/*
 * Exposes six Moshi JsonAdapter.Factory providers, one each for delivery info, card types, section
 * headers, filter operations, pricing and social posts. Each provider only delegates to its
 * source's factory method and caches nothing, so every call invokes that method again.
 */
package app.cardstack2

import com.squareup.moshi.JsonAdapter
import app.cardtypes.CardTypeAdapterFactory
import app.discovery.moshi.SectionHeaderTypes
import discovery.card.DeliveryInfoAdapterFactory
import discovery.card.PricingAdapterFactory
import discovery.filters.FilterOperationAdapter
import discovery.social.post.SocialPostAdapterFactory

object AdapterRegistry {
    @JvmStatic
    fun provideDeliveryInfoAdapterFactory(): JsonAdapter.Factory = DeliveryInfoAdapterFactory.createAdapterFactory()
    
    @JvmStatic
    fun provideCardTypeAdapterFactory(): JsonAdapter.Factory = CardTypeAdapterFactory.createAdapterFactory()
    
    @JvmStatic
    fun provideSectionHeaderAdapterFactory(): JsonAdapter.Factory = SectionHeaderTypes.headerFactory()
    
    @JvmStatic
    fun provideFilterOperationAdapterFactory(): JsonAdapter.Factory = FilterOperationAdapter.createAdapterFactory()
    
    @JvmStatic
    fun providePricingAdapterFactory(): JsonAdapter.Factory = PricingAdapterFactory.createAdapterFactory()
    
    @JvmStatic
    fun provideSocialPostAdapterFactory(): JsonAdapter.Factory = SocialPostAdapterFactory.polymorphicFactory()
}
