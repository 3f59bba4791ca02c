/*
 * Declares an invokable contract that binds a MerchantCardData into a RestaurantEvaluationBinding
 * and wires its card-action, favorite, dialog and button-state callbacks. Only the card-action
 * callback has no default. NoOpConsumer is the default favorite handler and ignores each click.
 */
package app.imageload

import app.action.CardAction
import favorites2.FavoriteContent
import app.functions2.OneArgFunction
import nb0.RestaurantEvaluationBinding
import chat.favorite.ButtonStateListener
import merchant.dialog.MerchantDialogContent

interface ActionDispatcher {
    operator fun invoke(
        binding: RestaurantEvaluationBinding,
        cardModel: MerchantCardData,
        onCardActionClick: OneArgFunction<CardAction, Unit>,
        onFavoriteClick: OneArgFunction<FavoriteContent, Unit> = NoOpConsumer,
        onMerchantDialogClick: OneArgFunction<MerchantDialogContent, Unit>? = null,
        buttonStateListener: ButtonStateListener? = null,
    )

    object NoOpConsumer : OneArgFunction<FavoriteContent, Unit> {
        override fun invoke(p1: FavoriteContent) = Unit
    }
}
