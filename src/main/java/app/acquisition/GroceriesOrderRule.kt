/*
 * Contract that decides from nullable merchant type, tags and main dish type code whether an order
 * is a groceries order.
 */
package app.acquisition

interface GroceriesOrderRule {

    fun isGroceriesOrder(
        merchantType: String?,
        merchantTags: List<String>?,
        merchantMainDishTypeCode: String?
    ): Boolean
}
