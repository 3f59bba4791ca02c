/*
 * Maps views whose type is exactly CONTENT_VIEW to a StandardContentView carrying the same
 * parameters, and every other view type, including the groceries home and product types, to null.
 */
package app.contentview

import app.acquisition.ContentViewAttributesMapper
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.attributes2.ContentViewType
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class ContentViewMapper: ContentViewAttributesMapper {

    override fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent? {
        // No merchant data is consulted; the view type alone decides.
        return if (contentViewConditionalAttributes.contentViewType == ContentViewType.CONTENT_VIEW) {
            ContentViewEvent.StandardContentView(contentViewParameters)
        } else null
    }
}
