/*
 * Builds the list of add-to-cart event types for one cart action by running darkstore, beverage
 * and groceries checks over the action's conditional attributes.
 */
package app.acquisition

import app.analytics.attributes.AddToCartConditionalAttributes
import app.analytics.events11.FirebaseAddToCartType

class AddToCartTypeResolver(
    private val isGroceriesOrder: GroceriesOrderRule,
    private val isBeverageMerchant: MerchantEligibility,
    private val isDarkStoreMerchant: IsDarkStoreMerchant,
) : AddToCartTypes {

    override fun resolveTypes(
        addToCartConditionalAttributes: AddToCartConditionalAttributes
    ) = mutableListOf<FirebaseAddToCartType>().apply {
        // The default type is added first and unconditionally, so the result is never empty and
        // keeps a fixed order: default, darkstore, beverage, groceries.
        add(FirebaseAddToCartType.DEFAULT_ADD_TO_CART)

        if (isDarkStoreMerchant.matches(addToCartConditionalAttributes.tags))
            add(FirebaseAddToCartType.DARKSTORE)

        // Each check is independent, so one action can yield several types; a merchant passing all
        // three checks gives four entries.
        if (isBeverageMerchant.isEligible(
                addToCartConditionalAttributes.merchantType,
                addToCartConditionalAttributes.tags,
                addToCartConditionalAttributes.mainDishTypeCode
            )
        ) add(FirebaseAddToCartType.BEVERAGE)

        if (isGroceriesOrder.isGroceriesOrder(
                addToCartConditionalAttributes.merchantType,
                addToCartConditionalAttributes.tags,
                addToCartConditionalAttributes.mainDishTypeCode
            )
        ) add(FirebaseAddToCartType.GROCERIES)
    }
}
