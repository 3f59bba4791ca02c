/*
 * Emits a BraneRenContentView for views whose merchant tags satisfy the injected
 * MerchantTagsMatcher, passing the view parameters through unchanged; any other view maps to null.
 */
package app.contentview

import app.acquisition.ContentViewAttributesMapper
import app.acquisition.MerchantTagsMatcher
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class BraneRenViewMapper(
    private val isBraneRenMerchant: MerchantTagsMatcher
) : ContentViewAttributesMapper {

    override fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent? {
        // Only merchant tags are checked; merchant type, dish code and view type are ignored.
        return if (isBraneRenMerchant.matches(contentViewConditionalAttributes.merchantTags)) {
            ContentViewEvent.BraneRenContentView(contentViewParameters)
        } else null
    }
}
