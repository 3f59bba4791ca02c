/*
 * Emits a MercadoClienteContentView for groceries product pages whose merchant passes the injected
 * GroceriesOrderRule, forwarding the view parameters unchanged. The page-type check runs first and
 * the && short-circuits, so the rule is consulted only for CONTENT_VIEW_GROCERIES_PRODUCT views;
 * everything else maps to null.
 */
package app.contentview

import app.acquisition.ContentViewAttributesMapper
import app.acquisition.GroceriesOrderRule
import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.attributes2.ContentViewType
import app.analytics.events11.ContentViewEvent
import app.analytics.events11.ContentViewParameters

class GroceriesProductViewMapper(
    private val isGroceriesOrder: GroceriesOrderRule
) : ContentViewAttributesMapper {

    override fun map(
        contentViewParameters: ContentViewParameters,
        contentViewConditionalAttributes: ContentViewConditionalAttributes
    ): ContentViewEvent? {
        return if (isGroceriesProductPage(contentViewConditionalAttributes) && isGroceriesOrderMatch(contentViewConditionalAttributes)) {
            ContentViewEvent.MercadoClienteContentView(contentViewParameters)
        } else null
    }

    private fun isGroceriesProductPage(contentViewConditionalAttributes: ContentViewConditionalAttributes): Boolean {
        return contentViewConditionalAttributes.contentViewType == ContentViewType.CONTENT_VIEW_GROCERIES_PRODUCT
    }

    /**
     * Hands the merchant type, tags and main dish type code to the rule as they are; however the
     * rule treats null or missing values decides the result.
     */
    private fun isGroceriesOrderMatch(contentViewConditionalAttributes: ContentViewConditionalAttributes) =
        isGroceriesOrder.isGroceriesOrder(
            merchantType = contentViewConditionalAttributes.merchantType,
            merchantTags = contentViewConditionalAttributes.merchantTags,
            merchantMainDishTypeCode = contentViewConditionalAttributes.merchantMainDishTypeCode
        )
}
