/*
 * Models menu-item labels as a sealed hierarchy with two variants, each carrying a type and a
 * content description.
 */
package app.ui.model

sealed class MerchantMenuItemCardModel {
    abstract val type: String
    abstract val contentDescription: String

    /**
     * Both variants have the same fields, but data class equality also compares the class, so
     * equal values in different variants are not equal.
     */
    data class DietaryRestrictionMerchantMenuItemCardModel(
        override val contentDescription: String,
        override val type: String
    ) : MerchantMenuItemCardModel()

    data class DishClassificationMerchantMenuItemCardModel(
        override val contentDescription: String,
        override val type: String
    ) : MerchantMenuItemCardModel()
}
