/*
 * Produces a DarkStoreContentView when the injected IsDarkStoreMerchant check accepts the merchant
 * tags, and null otherwise; the view parameters are forwarded without change.
 */
package app.contentview

import app.acquisition.ContentViewAttributesMapper
import app.acquisition.IsDarkStoreMerchant
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class DarkStoreViewMapper (
    private val isDarkStoreMerchant: IsDarkStoreMerchant
) : ContentViewAttributesMapper {

    override fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent? {
        // The view type is not checked, so any kind of view with matching tags yields this event.
        return if (isDarkStoreMerchant.matches(contentViewConditionalAttributes.merchantTags)) {
            ContentViewEvent.DarkStoreContentView(contentViewParameters)
        } else null
    }
}
