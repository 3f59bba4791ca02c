/*
 * Sends content-view analytics events to Firebase only while the remote config enables them. track
 * resolves the event types for the view's conditional attributes, keeps those whose event names
 * the remote config lists as supported, then sends one event per remaining name. Every event sent
 * for one view shares the same currency, price and single-item bundle.
 */
package app.acquisition

import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.ContentViewParameters
import app.analytics.events11.FirebaseContentViewEvent
import app.analytics.events11.FirebaseContentViewType
import br.com.miretec.acquisition.domain.model.Content
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import bundle.toBundle
import config.flavor.FlavorConfig
import promotions.config.PromotionsConfig

class ContentViewEventTracker(
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val getContentViewType: ContentViewTypes,
    private val analytics: AnalyticsTracker,
    private val babel: FlavorConfig,
) : ContentViewEventListener {

    /**
     * Filters the resolver's own list rather than returning the set intersection, so resolver
     * order and any repeated types are kept; e.g. darkstore and beverage types with only
     * beverage's name configured yields just beverage's name.
     */
    private fun getSupportedContentViewNames(
        contentViewTypes: List<FirebaseContentViewType>
    ): List<String> {
        val contentViewNamesFromContentViewTypes = contentViewTypes
            .map { it.eventName }

        val supportedContentViews = acquisitionRemoteConfigService
            .getContentViewEvents()

        val supportedContentViewNames = contentViewNamesFromContentViewTypes
            .intersect(supportedContentViews)

        return contentViewTypes
            .filter { supportedContentViewNames.contains(it.eventName) }
            .map { it.eventName }
    }

    private fun sendContentViewEvents(
        list: List<String>,
        contentViewAttributes: ContentViewParameters
    ) {
        // The item bundle is built once and reused by every event sent for this view, with the
        // item quantity fixed at one.
        val contentBundles = arrayListOf(
            Content(
                contentViewAttributes.contentId,
                1
            ).toAnalyticsMap().toBundle()
        )

        // An empty name list sends nothing.
        list.forEach {
            analytics.sendEvent(
                FirebaseContentViewEvent(
                    eventName = it,
                    currency = babel.currencyCode,
                    price = contentViewAttributes.contentPrice?.toDouble(),
                    items = contentBundles,
                ),
                listOf(ProviderType.FIREBASE)
            )
        }
    }

    override fun track(
        contentViewAttributes: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ) {
        // With the flag off, no types are resolved and nothing is sent.
        if (acquisitionRemoteConfigService.isContentViewActive()) {
            val contentViewTypes = getContentViewType
                .resolveTypes(contentViewConditionalAttributes)

            val supportedContentViewNames = getSupportedContentViewNames(contentViewTypes)

            sendContentViewEvents(supportedContentViewNames, contentViewAttributes)
        }
    }
}
