/*
 * Turns a content view into a beverage-specific analytics event when the merchant qualifies. The
 * merchant type, tags and main dish type code from the conditional attributes go to the injected
 * MerchantEligibility rule, and a true result wraps the unchanged view parameters in a
 * BeverageContentView.
 */
package app.contentview

import app.acquisition.ContentViewAttributesMapper
import app.acquisition.MerchantEligibility
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class BeverageMerchantViewMapper(
    private val isBeverageMerchant: MerchantEligibility
) : ContentViewAttributesMapper {

    override fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent? {
        return if (isBeverageMerchant.isEligible(
                merchantType = contentViewConditionalAttributes.merchantType,
                merchantTags = contentViewConditionalAttributes.merchantTags,
                merchantMainDishTypeCode = contentViewConditionalAttributes.merchantMainDishTypeCode
            )
        ) {
            ContentViewEvent.BeverageContentView(contentViewParameters)
        } else {
            // Null means this mapper yields no event for the view; the view type itself is never
            // checked here.
            null
        }
    }
}
