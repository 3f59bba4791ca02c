/*
 * Builds content-view parameters from the event's content id and price, passed through as they
 * are. The content type is read from the promotions config each time an event is mapped.
 */
package app.acquisition.mappers

import app.analytics.attributes2.ContentViewEventAttributes
import app.analytics.events11.ContentViewParameters
import promotions.config.PromotionsConfig

class ContentViewEventMapper(
    private val acquisitionRemoteConfigService: PromotionsConfig
) : ContentViewEventMapping {

    override fun toContentViewEvent(contentViewEventAttributes: ContentViewEventAttributes): ContentViewParameters {
            return ContentViewParameters(
                contentViewEventAttributes.contentId,
                contentViewEventAttributes.contentPrice,
                getAcquisitionChannel()
            )
    }

    private fun getAcquisitionChannel(): String {
        return acquisitionRemoteConfigService.getEventContentType()
    }
}
