/*
 * Implements CardEventSender by mapping each call onto an analytics event class and handing it to
 * the injected AnalyticsTracker along with a provider list. Calls that accept providers fall back
 * to FASTER when given none, except the print-card call; the other calls use a fixed list of
 * FASTER, AMPLITUDE or both. The two success callbacks fan out into one CallbackDynamicSection
 * event per section, and list values are flattened into comma-separated strings. No state is kept
 * between calls.
 */
package app.card.metadata

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events14.ClickAdsRankingMerchant
import app.analytics.events14.ClickDynamicContent
import app.analytics.events14.ClickFavoriteMerchant
import app.analytics.events14.ClickFeedSavePost
import app.analytics.events14.ClickRecommendationFeedback
import app.analytics.events14.PrintCard
import app.analytics.events14.ViewMerchantDialog
import app.analytics.events14.ViewRecommendationFeedback
import app.ui.model.DiscoverySectionModel
import app.injection.singleton.DiscoverySectionModelUI
import errors.ErrorModel
import app.analytics.events6.CallbackDynamicSection

class CardEventTracker(
    private val analytics: AnalyticsTracker
) : CardEventSender {

    // Falls back to FASTER when no provider was requested
    private fun List<ProviderType>.orDefaultProviders(): List<ProviderType> {
        // A non-empty list is returned as is, so listOf(AMPLITUDE) reaches the tracker without
        // FASTER added.
        return if (isNotEmpty()) this else listOf(ProviderType.FASTER)
    }

    override fun sendErrorCallbackDynamicSection(
        sectionId: String,
        viewReferenceId: String,
        error: ErrorModel.NetworkError,
        origin: String?,
        providers: List<ProviderType>
    ) {
        // A failure carries no loaded or missing card lists; succeed is false and the error
        // description fills errors.
        analytics.sendEvent(
            CallbackDynamicSection(
                sectionId = sectionId,
                viewReferenceId = viewReferenceId,
                cardIdsLoaded = null,
                cardIdsNotLoaded = null,
                succeed = false,
                errors = error.errorDescription,
                fallbackSignals = origin
            ),
            providers.orDefaultProviders()
        )
    }

    override fun sendRecommendedContents(description: String, recommendedContents: List<String>) {
        // The list is joined with ", ", so ["a", "b"] is sent as "a, b", and an empty list gives
        // an empty string.
        analytics.sendEvent(
            ViewRecommendationFeedback(
                description = description,
                recommendedContents = recommendedContents.joinToString(", ")
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun sendEmptyStateEvent(sectionId: String?) {
        // The nullable sectionId is sent as the event's accessPoint.
        analytics.sendEvent(
            ClickFeedSavePost(accessPoint = sectionId),
            listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
            )
        )
    }

    override fun sendMerchantEvent(merchantId: String, sectionId: String?) {
        analytics.sendEvent(
            ViewMerchantDialog(
                merchantId = merchantId,
                accessPoint = sectionId
            ),
            listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
            )
        )
    }

    /**
     * Reports a successful load for each section, including sections known only through
     * invalidCardIdsBySection.
     */
    override fun sendSuccessCallbackDynamicSection(
        sections: List<DiscoverySectionModel>,
        invalidCardIdsBySection: Map<String, List<String>>,
        viewReferenceId: String,
        origin: String?,
        providers: List<ProviderType>
    ) {
        // Sections that only appear in the invalid-card map are reported without a section model
        val missingSectionIds = invalidCardIdsBySection.keys - sections.map { it.id }
        // Sections backed by a model keep their input order and the missing ids follow them:
        // sections A and B with invalid keys {B, C} give (A, a), (B, b), (C, null).
        val sectionEntries = sections.map { it.id to it } + missingSectionIds.map { it to null }

        // Each entry yields one event with succeed true. A null section or an empty card list
        // leaves cardIdsLoaded null, and a missing or empty invalid list leaves cardIdsNotLoaded
        // null.
        sectionEntries.forEach { (sectionId, section) ->
            analytics.sendEvent(
                event = CallbackDynamicSection(
                    sectionId = sectionId,
                    viewReferenceId = viewReferenceId,
                    cardIdsLoaded = section?.cards?.takeIf { it.isNotEmpty() }?.let { cards ->
                        cards.joinToString(", ") { card -> card.id }
                    },
                    cardIdsNotLoaded = invalidCardIdsBySection[sectionId]?.takeIf { it.isNotEmpty() }?.let { contactIds ->
                        contactIds.joinToString(", ")
                    },
                    succeed = true,
                    fallbackSignals = origin
                ),
                providers = providers.orDefaultProviders()
            )
        }
    }

    override fun sendSuccessCallbackDynamicSectionUI(
        sections: List<DiscoverySectionModelUI>,
        invalidCardIdsBySection: Map<String, List<String>>,
        viewReferenceId: String,
        origin: String?,
        providers: List<ProviderType>
    ) {
        // Sections that only appear in the invalid-card map are reported without a section model
        val missingSectionIds = invalidCardIdsBySection.keys - sections.map { it.id }
        val sectionEntries = sections.map { it.id to it } + missingSectionIds.map { it to null }

        // This uses the same fan-out as sendSuccessCallbackDynamicSection, but loaded cards are
        // described differently below.
        sectionEntries.forEach { (sectionId, section) ->
            analytics.sendEvent(
                event = CallbackDynamicSection(
                    sectionId = sectionId,
                    viewReferenceId = viewReferenceId,
                    cardIdsLoaded = section?.cards?.takeIf { it.isNotEmpty() }?.let { cards ->
                        cards.filterNot { it.isDismissible }.joinToString(", ") { card -> card.subtitle.orEmpty() }
                    },
                    cardIdsNotLoaded = invalidCardIdsBySection[sectionId]?.takeIf { it.isNotEmpty() }?.let { contactIds ->
                        contactIds.joinToString(", ")
                    },
                    succeed = true,
                    fallbackSignals = origin
                ),
                providers = providers.orDefaultProviders()
            )
        }
    }

    override fun sendCardActionEvent(
        contentId: String,
        cardId: String,
        sectionId: String?,
        position: Int?,
        viewReferenceId: String,
        actionScheme: String?,
        providers: List<ProviderType>,
        feature: String?
    ) {
        // position goes out as contentPosition and may be null.
        analytics.sendEvent(
            ClickDynamicContent(
                cardId = cardId,
                contentId = contentId,
                contentPosition = position,
                sectionId = sectionId,
                viewReferenceId = viewReferenceId,
                actionScheme = actionScheme,
                feature = feature
            ),
            providers.orDefaultProviders()
        )
    }

    override fun sendFavoriteToggle(
        currentFavoriteState: Boolean?,
        merchantName: String,
        merchantUuid: String,
        cardId: String,
        accessPoint: String
    ) {
        analytics.sendEvent(
            event = ClickFavoriteMerchant(
                clickType = if (currentFavoriteState == true) "Remove" else "Save",
                merchantName = merchantName,
                merchantUuid = merchantUuid,
                accessPoint = accessPoint,
                cardId = cardId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun sendPrintCardEvent(
        viewReferenceId: String,
        cardId: String,
        sectionId: String?,
        contentId: String,
        cardPosition: Int,
        sectionPosition: Int,
        itemId: String?,
        interactionType: String?,
        providers: List<ProviderType>,
        metadata: String?
    ) {
        // sectionPosition fills contentPosition, itemId fills actionScheme and metadata fills
        // featureDescription. providers are passed through as given, so an empty list is not
        // replaced by FASTER.
        analytics.sendEvent(
            PrintCard(
                cardId = cardId,
                contentId = contentId,
                contentPosition = sectionPosition,
                cardPosition = cardPosition,
                sectionId = sectionId,
                viewReferenceId = viewReferenceId,
                actionScheme = itemId,
                featureDescription = metadata
            ),
            providers
        )
    }

    override fun sendAdsDeciderEvent(
        merchantId: String,
        deciderId: String,
        adsId: String
    ) {
        // The event goes to AMPLITUDE and FASTER; no provider list is taken from the caller.
        analytics.sendEvent(
            ClickAdsRankingMerchant(
                merchantId = merchantId,
                deciderId = deciderId,
                adsId = adsId
            ),
            listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER
            )
        )
    }

    override fun clickRecommendationFeedback(
        description: String,
        recommendedContents: List<String>,
        option: String,
        otherReason: String?
    ) {
        analytics.sendEvent(
            ClickRecommendationFeedback(
                description = description,
                recommendedContents = recommendedContents.joinToString(", "),
                option = ClickRecommendationFeedback.FeedbackOption.values().first {
                    it.rawValue.equals(option, ignoreCase = true)
                },
                reason = otherReason
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
