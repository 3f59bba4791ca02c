/*
 * Lists what the cross-sell view asks of its view model: add, change quantity or open an item by
 * code, plus screen shown and hidden signals.
 */
package app.modules

sealed class CrossSellAction {
    data class AddItemToCheckout(
        val itemCode: String
    ) : CrossSellAction()

    data class OpenDishScreen(
        val itemCode: String,
        val quantity: Int
    ) : CrossSellAction()

    data class ChangeCheckoutItemQuantity(
        val itemCode: String,
        val quantity: Int
    ) : CrossSellAction()

    object ScreenShown : CrossSellAction()

    object ScreenHidden : CrossSellAction()
}
