/*
 * Answers every PromotionsConfig query from remote configuration. Each method builds a new key
 * object, passes it to getConfigOrDefault and reads one field from the returned value, sometimes
 * converting or splitting it. Several methods share one key and differ only in the field they
 * read, so a config value feeds multiple getters. Nothing is stored between calls, so each call
 * asks the service again.
 */
package promotions.config

import app.common.orFalse
import app.common.orTrue
import app.faster.FasterRemoteConfigService
import br.com.miretec.acquisition.configuration.alvivia.PromotionsFirstOrderValue
import app.melrotec.GroceriesMerchantsAlviVia
import app.melrotec.PromoFetchFromUserDataAttributesEnabledAlviVia
import app.melrotec.PromotionsAdtechUserProfileAlviVia
import app.melrotec.PromotionsAppsflyerAuditEventsAlviVia
import app.melrotec.PromotionsAppsflyerEventContentTypeAlviVia
import app.melrotec.PromotionsAppsflyerMaxAcceptedItemsAlviVia
import app.melrotec.PromotionsBeverageMerchantsAlviVia
import app.melrotec.PromotionsCacheAppOpenedAlviVia
import app.melrotec.PromotionsDarkstoreIdentificationAlviVia
import app.melrotec.PromotionsFirebaseAddToCartEventsAlviVia
import app.melrotec.PromotionsFirebaseContentViewEventsAlviVia
import app.melrotec.PromotionsFirebaseFirstOrderEventsFallback
import app.melrotec.PromotionsFirebasePurchaseEventsFallback
import app.melrotec.PromotionsFirstOrderFallback
import app.melrotec.PromotionsReturningUserFallback
import app.melrotec.PromotionsServerToServerEventsFallback

class ConnectivityMonitor constructor(
    private val remoteConfigService: FasterRemoteConfigService,
) : PromotionsConfig {

    override fun getMaxAcceptedItems(): Int =
        (remoteConfigService.getConfigOrDefault(PromotionsAppsflyerMaxAcceptedItemsAlviVia()).maxItems).toInt()

    /**
     * Splits the comma-separated events string and trims each piece, so " view, click ,open" gives
     * ["view","click","open"]; an empty string gives one empty entry and a trailing comma adds an
     * empty last entry. Every list getter here follows this pattern.
     */
    override fun getContentViewEvents(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsFirebaseContentViewEventsAlviVia()).events.split(",")
            .map(String::trim)

    /**
     * Reads the same darkstore key as isDarkstoreEnabled, so the tag and the switch come from one
     * config value.
     */
    override fun getDarkstoreMerchantTag(): String =
        remoteConfigService.getConfigOrDefault(PromotionsDarkstoreIdentificationAlviVia()).merchantTag

    override fun getPurchaseEvents(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsFirebasePurchaseEventsFallback()).events.split(",")
            .map(String::trim)

    /**
     * Returns the whole first-order value object rather than one field; callers read its fields
     * themselves.
     */
    override fun getFirstOrderPromotion(): PromotionsFirstOrderValue =
        remoteConfigService.getConfigOrDefault(PromotionsFirstOrderFallback())

    /**
     * Reads the groceries key that getGroceriesCuisineTypes2, getGroceriesStoreTypes2 and
     * isGroceriesActive also use, each taking a different comma-separated field or flag.
     */
    override fun getGroceriesTags2(): List<String> =
        remoteConfigService.getConfigOrDefault(GroceriesMerchantsAlviVia()).groceriesTags.split(",").map(String::trim)

    override fun getBeverageCuisineTypes2(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsBeverageMerchantsAlviVia()).beverageCuisineTypes.split(",").map(
            String::trim
        )

    override fun getEventContentType(): String =
        remoteConfigService.getConfigOrDefault(PromotionsAppsflyerEventContentTypeAlviVia()).contentType

    override fun isDarkstoreEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsDarkstoreIdentificationAlviVia()).isEnabled

    override fun getFirstOrderEvents(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsFirebaseFirstOrderEventsFallback()).events.split(",")
            .map(String::trim)

    /**
     * Uses the first-order events key, the same one getFirstOrderEvents reads, not the first-order
     * key that getFirstOrderPromotion returns.
     */
    override fun isFirstOrderActive(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsFirebaseFirstOrderEventsFallback()).isActive

    override fun getGroceriesCuisineTypes2(): List<String> =
        remoteConfigService.getConfigOrDefault(GroceriesMerchantsAlviVia()).groceriesCuisineTypes.split(",")
            .map(String::trim)

    /**
     * Here active goes through orTrue(), whereas isBeverageActive reads its active field directly.
     */
    override fun isGroceriesActive(): Boolean =
        remoteConfigService.getConfigOrDefault(GroceriesMerchantsAlviVia()).active.orTrue()

    override fun isAuditEventsEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsAppsflyerAuditEventsAlviVia()).isEnabled

    override fun isContentViewActive(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsFirebaseContentViewEventsAlviVia()).isActive

    override fun getServerToServerEvents(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsServerToServerEventsFallback()).events.split(",").map(String::trim)

    /**
     * A null minutes value passes through the safe call, so the result is null and callers must
     * handle that absence.
     */
    override fun getCacheAppOpenedMinutes(): Long? =
        remoteConfigService.getConfigOrDefault(PromotionsCacheAppOpenedAlviVia()).minutes?.toLong()

    override fun getBeverageTags2(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsBeverageMerchantsAlviVia()).beverageTags.split(",").map(String::trim)

    override fun getBeverageStoreTypes2(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsBeverageMerchantsAlviVia()).beverageStoreTypes.split(",").map(
            String::trim
        )

    override fun getGroceriesStoreTypes2(): List<String> =
        remoteConfigService.getConfigOrDefault(GroceriesMerchantsAlviVia()).groceriesStoreTypes.split(",")
            .map(String::trim)

    override fun isBeverageActive(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsBeverageMerchantsAlviVia()).active

    /**
     * Shares the server-to-server key with getServerToServerEvents and isServerToServerEnabled;
     * isEnableFirebase goes through orFalse() while isEnabled is read directly.
     */
    override fun isFirebaseEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsServerToServerEventsFallback()).isEnableFirebase.orFalse()

    override fun getAddToCartEvents(): List<String> =
        remoteConfigService.getConfigOrDefault(PromotionsFirebaseAddToCartEventsAlviVia()).events.split(",")
            .map(String::trim)

    /**
     * The configured numberOfDays is converted with toInt() before it is returned.
     */
    override fun getReturningUserDays(): Int =
        remoteConfigService.getConfigOrDefault(PromotionsReturningUserFallback()).numberOfDays.toInt()

    override fun isAddToCartActive(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsFirebaseAddToCartEventsAlviVia()).isActive

    override fun isServerToServerEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsServerToServerEventsFallback()).isEnabled

    override fun isPromoFetchFromUserDataEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(PromoFetchFromUserDataAttributesEnabledAlviVia()).enabled

    /**
     * Reads the purchase key that getPurchaseEvents also uses, so the switch and the event list
     * come from one config value.
     */
    override fun isPurchaseActive(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsFirebasePurchaseEventsFallback()).isActive

    override fun isAdtechUserProfileEnabled(): Boolean =
        remoteConfigService.getConfigOrDefault(PromotionsAdtechUserProfileAlviVia()).isEnabled
}
