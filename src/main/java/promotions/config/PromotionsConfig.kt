/*
 * Declares the promotions settings as getters: comma-derived lists of event names, merchant tags,
 * cuisine types and store types, on/off switches, and a few numeric limits. ConnectivityMonitor
 * implements it from remote configuration, so code that takes this interface does not touch the
 * config service.
 */
package promotions.config

import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirstOrderValue

interface PromotionsConfig {

    fun getMaxAcceptedItems(): Int

    fun getContentViewEvents(): List<String>

    fun getDarkstoreMerchantTag(): String

    fun getPurchaseEvents(): List<String>

    /**
     * Returns a whole value object instead of one field, unlike the other getters.
     */
    fun getFirstOrderPromotion(): PromotionsFirstOrderValue

    fun getGroceriesTags2(): List<String>

    fun getBeverageCuisineTypes2(): List<String>

    fun getEventContentType(): String

    fun isDarkstoreEnabled(): Boolean

    fun getFirstOrderEvents(): List<String>

    fun isFirstOrderActive(): Boolean

    fun getGroceriesCuisineTypes2(): List<String>

    fun isGroceriesActive(): Boolean

    fun isAuditEventsEnabled(): Boolean

    fun isContentViewActive(): Boolean

    fun getServerToServerEvents(): List<String>

    /**
     * Nullable, unlike the other numeric getters; ConnectivityMonitor returns null when the
     * configured minutes value is null.
     */
    fun getCacheAppOpenedMinutes(): Long?

    fun getBeverageTags2(): List<String>

    fun getBeverageStoreTypes2(): List<String>

    fun getGroceriesStoreTypes2(): List<String>

    fun isBeverageActive(): Boolean

    fun isFirebaseEnabled(): Boolean

    fun getAddToCartEvents(): List<String>

    fun getReturningUserDays(): Int

    fun isAddToCartActive(): Boolean

    fun isServerToServerEnabled(): Boolean

    fun isPromoFetchFromUserDataEnabled(): Boolean

    fun isPurchaseActive(): Boolean

    fun isAdtechUserProfileEnabled(): Boolean
}
