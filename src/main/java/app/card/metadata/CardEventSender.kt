/*
 * Declares the analytics calls for discovery cards and dynamic sections: load success and failure
 * callbacks, card clicks and impressions, favorites, ads decisions, empty states and
 * recommendation feedback. CardEventTracker implements it by turning each call into an analytics
 * event, so callers depend only on this interface.
 */
package app.card.metadata

import analytics11.ProviderType
import app.ui.model.DiscoverySectionModel
import app.injection.singleton.DiscoverySectionModelUI
import errors.ErrorModel

interface CardEventSender {
    /**
     * providers defaults to an empty list, which CardEventTracker replaces with FASTER alone;
     * origin is reported as the event's fallback signals.
     */
    fun sendErrorCallbackDynamicSection(
        sectionId: String,
        viewReferenceId: String,
        error: ErrorModel.NetworkError,
        origin: String?,
        providers: List<ProviderType> = emptyList()
    )

    fun sendRecommendedContents(description: String, recommendedContents: List<String>)
    fun sendEmptyStateEvent(sectionId: String?)
    fun sendMerchantEvent(merchantId: String, sectionId: String?)
    /**
     * invalidCardIdsBySection maps a section id to the card ids that did not load; in
     * CardEventTracker, keys absent from sections still produce an event.
     */
    fun sendSuccessCallbackDynamicSection(
        sections: List<DiscoverySectionModel>,
        invalidCardIdsBySection: Map<String, List<String>>,
        viewReferenceId: String,
        origin: String?,
        providers: List<ProviderType> = emptyList()
    )

    fun sendSuccessCallbackDynamicSectionUI(
        sections: List<DiscoverySectionModelUI>,
        invalidCardIdsBySection: Map<String, List<String>>,
        viewReferenceId: String,
        origin: String?,
        providers: List<ProviderType> = emptyList()
    )

    fun sendCardActionEvent(
        contentId: String,
        cardId: String,
        sectionId: String?,
        position: Int?,
        viewReferenceId: String,
        actionScheme: String?,
        providers: List<ProviderType>,
        feature: String?
    )

    fun sendFavoriteToggle(
        currentFavoriteState: Boolean?,
        merchantName: String,
        merchantUuid: String,
        cardId: String,
        accessPoint: String
    )

    /**
     * Unlike the other calls that take a provider list, providers has no default here, and
     * CardEventTracker forwards it without the FASTER fallback.
     */
    fun sendPrintCardEvent(
        viewReferenceId: String,
        cardId: String,
        sectionId: String?,
        contentId: String,
        cardPosition: Int,
        sectionPosition: Int,
        itemId: String?,
        interactionType: String? = null,
        providers: List<ProviderType>,
        metadata: String? = null
    )

    fun sendAdsDeciderEvent(
        merchantId: String,
        deciderId: String,
        adsId: String
    )

    fun clickRecommendationFeedback(
        description: String,
        recommendedContents: List<String>,
        option: String,
        otherReason: String? = null
    )
}
