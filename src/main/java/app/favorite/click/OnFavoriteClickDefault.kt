/*
 * Handles a favorite toggle optimistically. execute first shows the requested state with
 * animation, then sends a tracking event, then calls the favorite or unfavorite action with the
 * merchant id. On success the optimistic state stays. On Result2.Failure the helpers restore the
 * opposite state without animation and post a FavoriteClickAction, chosen by whether the failure
 * value is Empty. LiveData value writes must run on the main thread, so execute has to resume
 * there.
 */
package app.favorite.click

import app.card.metadata.CardEventSender
import app.result2.Result2
import favorite.badge.FavoriteBadgeResult
import favorite.badge.FavoriteBadgeState
import favorite.domain.ItemByUuidAction
import favorite.domain.UuidLookupAction

class OnFavoriteClickDefault(
    private val favoriteRestaurant: ItemByUuidAction,
    private val unfavoriteRestaurant: UuidLookupAction,
    private val dynamicContentEventsRouter: CardEventSender
) : OnFavoriteClick {

    override suspend fun execute(data: FavoriteClickData) {
        // Set Favourite button to success state before request processing
        data.favoriteViewState.value = FavoriteViewState(data.shouldFavorite, true)
        // Tracking runs before the request, so the event is sent even when the request later
        // fails.
        trackFavoriteClick(data.shouldFavorite, data)
        if (!data.shouldFavorite) {
            unFavoriteMerchant(data)
        } else {
            favoriteMerchant(data)
        }
    }

    private suspend fun unFavoriteMerchant(data: FavoriteClickData) {
        // A failure whose value is FavoriteBadgeState.Empty posts FavoriteSuccessAction, and any
        // other failure posts UnfavoriteSuccessAction. Both put isFavorite back to true.
        val unfavoriteResult = unfavoriteRestaurant(data.merchantId)
        if (unfavoriteResult is Result2.Failure) {
            when (unfavoriteResult.value) {
                is FavoriteBadgeState.Empty -> {
                    data.favoriteViewState.value = FavoriteViewState(isFavorite = true, shouldAnimate = false)
                    data.favoriteErrorAction.value = FavoriteClickAction.FavoriteSuccessAction
                }
                else -> {
                    data.favoriteViewState.value = FavoriteViewState(isFavorite = true, shouldAnimate = false)
                    data.favoriteErrorAction.value = FavoriteClickAction.UnfavoriteSuccessAction
                }
            }
        }
    }

    private suspend fun favoriteMerchant(data: FavoriteClickData) {
        val favoriteResult = favoriteRestaurant(data.merchantId)
        // A failure whose value is FavoriteBadgeResult.Empty posts WarningAction, and any other
        // failure posts ErrorAction. Both put isFavorite back to false.
        if (favoriteResult is Result2.Failure) {
            when (favoriteResult.value) {
                is FavoriteBadgeResult.Empty -> {
                    data.favoriteViewState.value = FavoriteViewState(isFavorite = false, shouldAnimate = false)
                    data.favoriteErrorAction.value = FavoriteClickAction.WarningAction
                }
                else -> {
                    data.favoriteViewState.value = FavoriteViewState(isFavorite = false, shouldAnimate = false)
                    data.favoriteErrorAction.value = FavoriteClickAction.ErrorAction
                }
            }
        }
    }

    /**
     * The inverse of favorite is sent first, so unfavoriting (false) reports true.
     */
    private fun trackFavoriteClick(favorite: Boolean, data: FavoriteClickData) {
        dynamicContentEventsRouter.sendFavoriteToggle(
            !favorite,
            data.merchantName,
            data.merchantId,
            data.cardId,
            data.accessPoint
        )
    }
}
