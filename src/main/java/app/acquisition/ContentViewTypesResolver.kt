/*
 * Builds the list of content-view event types for one view. Merchant tags, type and main dish code
 * feed the darkstore, beverage and groceries rules, while the view's own type decides between the
 * default and groceries-dish entries.
 */
package app.acquisition

import app.analytics.attributes.ContentViewConditionalAttributes
import app.analytics.attributes2.ContentViewType
import app.analytics.events11.FirebaseContentViewType

class ContentViewTypesResolver(
    private val isDarkStoreMerchant: IsDarkStoreMerchant,
    private val isBeverageMerchant: MerchantEligibility,
    private val isGroceriesOrderUseCase: GroceriesOrderRule,
) : ContentViewTypes {

    /**
     * Maps the attribute fields onto the groceries rule's named parameters.
     */
    private fun isGroceriesOrder(
        contentViewConditionalAttributes: ContentViewConditionalAttributes,
    ): Boolean = isGroceriesOrderUseCase.isGroceriesOrder(
        merchantType = contentViewConditionalAttributes.merchantType,
        merchantTags = contentViewConditionalAttributes.merchantTags,
        merchantMainDishTypeCode = contentViewConditionalAttributes.merchantMainDishTypeCode
    )

    override fun resolveTypes(
        contentViewConditionalAttributes: ContentViewConditionalAttributes,
    ) = mutableListOf<FirebaseContentViewType>().apply {
        // No type is added unconditionally here, so the result can be empty.
        if (isDarkStoreMerchant.matches(contentViewConditionalAttributes.merchantTags))
            add(FirebaseContentViewType.DARKSTORE)

        if (isBeverageMerchant.isEligible(
                contentViewConditionalAttributes.merchantType,
                contentViewConditionalAttributes.merchantTags,
                contentViewConditionalAttributes.merchantMainDishTypeCode
            )
        ) add(FirebaseContentViewType.BEVERAGE)

        if (contentViewConditionalAttributes.contentViewType == ContentViewType.CONTENT_VIEW)
            add(FirebaseContentViewType.DEFAULT_CONTENT_VIEW)

        // Groceries dish needs both a groceries product view and a merchant passing the groceries
        // rule; because each branch compares against a different view type, at most one of default
        // and groceries dish is added.
        if (contentViewConditionalAttributes.contentViewType == ContentViewType.CONTENT_VIEW_GROCERIES_PRODUCT &&
            isGroceriesOrder(contentViewConditionalAttributes)
        ) add(FirebaseContentViewType.GROCERIES_DISH)
    }
}
