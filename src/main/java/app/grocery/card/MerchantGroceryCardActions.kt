/*
 * Contract for binding merchant card data into a view binding, routing card and favorite clicks to
 * callbacks; the favorite callback defaults to doing nothing.
 */
package app.grocery.card

import app.action.CardAction
import nb0.LinearEvaluationBinding
import favorites2.FavoriteContent

interface MerchantGroceryCardActions {
    fun bindCard(
        binding: LinearEvaluationBinding,
        card: MerchantGroceryCardData,
        onCardClick: (CardAction) -> Unit,
        onFavoriteClick: (FavoriteContent) -> Unit = {}
    )
}
