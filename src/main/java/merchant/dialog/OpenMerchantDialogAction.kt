/*
 * Card action that opens a merchant dialog for a card.
 */
package merchant.dialog

import app.action.CardAction

data class OpenMerchantDialogAction(
    val merchantDialogContent: MerchantDialogContent,
    val cardId: String
) : CardAction {
    override val actionType: String = "default"
}
