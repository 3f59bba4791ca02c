/*
 * Models a store as one of two sealed variants, a restaurant or a market, which share the abstract
 * property set declared in the base class so callers can read common fields without knowing the
 * variant. Each variant is a data class that takes the shared values as constructor parameters and
 * fixes type and isActive in its body. Fields such as contextMessageModel and isFavorite exist on
 * both variants but not on the base, so reaching them needs a cast or a when on the subclass.
 */
package app.merchant.cart

import app.contextmessage.ContextMessageModel

sealed class StoreModel {
    abstract val id: String
    abstract val slug: String?
    abstract val name: String
    abstract val isClosed: Boolean
    abstract val isNew: Boolean
    abstract val userRating: Double?
    abstract val distance: Double?
    abstract val localization: MerchantLocalization
    abstract val features: MerchantFeatures
    abstract val resources: MerchantLogos
    abstract val deliveryInfo: MerchantDeliveryOptions
    abstract val scheduleInfo: MerchantScheduleInfo
    abstract val takeoutInfo: MerchantTakeoutInfo
    /**
     * Declared as RestaurantRule, but each subclass overrides it with a narrower type,
     * RestaurantConfigs or MarketConfigs, so code holding a concrete subclass gets the specific
     * configs without a cast.
     */
    abstract val configs: RestaurantRule
    abstract val openingHours: List<MerchantOpeningHour>
    abstract val type: MerchantKind
    abstract val address: MerchantAddress?
    abstract val mainCategory: MerchantMainCategory?
    abstract val isActive: Boolean
    /**
     * Nullable with no default in either subclass, unlike openingHours, which defaults to an empty
     * list; null tags and an empty tag list stay distinct states.
     */
    abstract val tags: List<String>?

    data class RestaurantModel(
        override val id: String,
        override val slug: String? = null,
        override val name: String,
        override val isClosed: Boolean,
        override val isNew: Boolean,
        override val userRating: Double? = null,
        override val distance: Double? = null,
        override val localization: MerchantLocalization,
        override val features: MerchantFeatures,
        override val resources: MerchantLogos,
        override val deliveryInfo: MerchantDeliveryOptions,
        override val scheduleInfo: MerchantScheduleInfo,
        override val takeoutInfo: MerchantTakeoutInfo,
        override val configs: RestaurantConfigs,
        override val openingHours: List<MerchantOpeningHour> = emptyList(),
        val contextMessageModel: ContextMessageModel? = null,
        override val address: MerchantAddress? = null,
        override val mainCategory: MerchantMainCategory?,
        val isFavorite: Boolean?,
        override val tags: List<String>?,
        val isSuperRestaurant: Boolean,
        val averagePrice: Int?
    ) : StoreModel() {
        // Set in the body rather than the constructor, so type and isActive are left out of the
        // generated equals, hashCode, copy and toString, and two instances compare by constructor
        // values only.
        override val type = MerchantKind.RESTAURANT

        // Always true for restaurants, independent of isClosed, as for markets.
        override val isActive = true

    }

    /**
     * Mirrors RestaurantModel except that configs is MarketConfigs and it has no isSuperRestaurant
     * or averagePrice; mainCategory, isFavorite and tags have no default, so callers must pass
     * them even when null.
     */
    data class MarketModel(
        override val id: String,
        override val slug: String? = null,
        override val name: String,
        override val isClosed: Boolean,
        override val isNew: Boolean,
        override val userRating: Double? = null,
        override val distance: Double? = null,
        override val localization: MerchantLocalization,
        override val features: MerchantFeatures,
        override val resources: MerchantLogos,
        override val deliveryInfo: MerchantDeliveryOptions,
        override val scheduleInfo: MerchantScheduleInfo,
        override val takeoutInfo: MerchantTakeoutInfo,
        override val configs: MarketConfigs,
        override val openingHours: List<MerchantOpeningHour> = emptyList(),
        val contextMessageModel: ContextMessageModel? = null,
        override val address: MerchantAddress? = null,
        override val mainCategory: MerchantMainCategory?,
        val isFavorite: Boolean?,
        override val tags: List<String>?
    ) :
        StoreModel() {

        override val type: MerchantKind = MerchantKind.MARKET

        /**
         * Fixed to true like the restaurant variant, so no StoreModel built from these two
         * subclasses ever reports isActive as false.
         */
        override val isActive = true
    }
}
