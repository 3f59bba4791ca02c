/*
 * Contract for turning content-view parameters and conditional attributes into a content-view
 * event, which may be null.
 */
package app.acquisition

import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

interface ContentViewAttributesMapper {

    fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent?
}
