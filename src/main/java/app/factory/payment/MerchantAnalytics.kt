package app.factory.payment

import analytics.event3.ClickMerchantProfile as ClickMerchantProfileEvent
import analytics.event3.ViewMerchantInfoShowcaseSection as ViewMerchantInfoShowcaseSectionEvent
import analytics.event3.ViewRestaurantInfo as ViewRestaurantInfoEvent
import app.analytics.events6.ClickShare
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import tracking.accesspoint.ListAccessPoint
import merchant.profile3.AccessPoint2 as MerchantAccessPoint

/**
 * [MerchantAnalytics] provides methods for tracking merchant-related analytics events: sharing a merchant,
 * viewing profile sections, clicking profile sections and viewing a merchant's information.
 *
 *    **Properties**:
 *
 *    - [defaultTrackers]: A lazy delegate that provides the default analytics providers, which are [ProviderType.FASTER] and [ProviderType.AMPLITUDE].
 *
 *    - [trackers]: Retrieves the current list of trackers.
 *
 *    - [analytics]: Holds an instance of [AnalyticsTracker] that sends analytics events.
 *
 *    **Methods**:
 *
 *    - [ trackMerchantDetails ]: Tracks the share action related to a merchant's profile. This method triggers an event when the user shares merchant details.
 *
 *    - [ trackAccessPointView ]: Tracks when the user views a specific section within the merchant profile.
 *      This method triggers an event that records which section of the profile was viewed and associates it with a reference ID.
 *
 *    - [ trackProfileClick ]: Tracks when a user interacts with a specific section of the merchant profile. This method logs the event for merchant profile interactions and sends it
 *      to multiple analytics providers.
 *
 *    - [ trackMerchantAction ]: Tracks when a user views a merchant's information. This method logs merchant view events and sends them to the relevant analytics
 *      providers.
 */
class MerchantAnalytics(private val analytics: AnalyticsTracker) : MerchantAnalyticsApi {

    /**
     * Computed once on first use and then reused.
     */
    private val defaultTrackers: List<ProviderType> by lazy { listOf(ProviderType.FASTER, ProviderType.AMPLITUDE) }
    /**
     * Always the same list as defaultTrackers.
     */
    private val trackers: List<ProviderType> get() = defaultTrackers

    override fun trackMerchantDetails(merchantName: String) {
        analytics.sendEvent(
            event = ClickShare(
                name = merchantName,
                contentType = "restaurant",
                accessPoint = ListAccessPoint.MERCHANT_DETAILS.label
            ),
            providers = trackers
        )
    }

    /**
     * Builds its own provider list, identical in content to trackers.
     */
    override fun trackAccessPointView(accessPoint: MerchantAccessPoint, viewReferenceId: String) {
        val event = ViewMerchantInfoShowcaseSectionEvent(
            accessPoint = accessPoint.value,
            viewReferenceId = viewReferenceId
        )
        val trackers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        analytics.sendEvent(
            event = event,
            providers = trackers
        )
    }

    override fun trackProfileClick(
        merchantUuid: String,
        merchantName: String,
        merchantProfileClickType: MerchantProfileSection
    ) {
        // Sent twice, once per provider.
        analytics.sendEvent(
            event = ClickMerchantProfileEvent(
                merchantUuid,
                merchantName,
                merchantProfileClickType.label
            ),
            providers = listOf(ProviderType.AMPLITUDE)
        )
        // Same event content as above, so both providers record the same click.
        analytics.sendEvent(
            event = ClickMerchantProfileEvent(
                merchantUuid,
                merchantName,
                merchantProfileClickType.label
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackMerchantAction(
        merchantUuid: String,
        description: String?,
        accessPoint: MerchantAccessPoint,
        cuisine: String?
    ) {
        // True only for a non-null, non-empty description; "" counts as unavailable.
        val isDescriptionAvailable = description
            .isNullOrEmpty()
            .not()
        val accessPointName = accessPoint.value
        val event = ViewRestaurantInfoEvent(
            isDescriptionAvailable = isDescriptionAvailable,
            frnUuid = merchantUuid,
            accessPoint = accessPointName,
            cuisine = cuisine
        )
        val providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        analytics.sendEvent(event, providers)
    }
}
