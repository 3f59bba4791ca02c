/*
 * Toggles the favorite state of one content item and calls the matching save or remove action.
 * update writes the new button state onto the content before the call, then picks saveFavorite or
 * removeFavorite. When the call fails, both use changeFavoriteContent to rebuild every card that
 * holds the item with the state it had before. The failure is wrapped in a result subtype that
 * carries those rebuilt cards.
 */
package app.feature.cards

import app.card.base.ContentStore
import app.card.core.Card2
import app.result2.Result2
import chat.favorite.ButtonState
import chat.favorite.FavoriteStateMapper
import favorite.badge.FavoriteBadgeResult
import favorite.badge.FavoriteBadgeState
import favorites2.FavoriteContent
import favorite.domain.ItemByUuidAction
import favorite.domain.UuidLookupAction

class FavoriteContentUpdateDefaultService(
    private val favoriteRestaurantUseCase: ItemByUuidAction,
    private val unfavoriteRestaurantUseCase: UuidLookupAction,
    private val favoriteButtonStateMapper: FavoriteStateMapper
) : FavoriteContentUpdateService {


    /**
     * Builds a new list in which each ContentStore card whose load finds a FavoriteContent for
     * contentId is replaced by the value update returns, with the state resolved from
     * shouldFavorite. Every other card is kept as it is.
     */
    private suspend fun changeFavoriteContent(
        shouldFavorite: Boolean,
        contentId: String,
        allCards: List<Card2>
    ): List<Card2> = allCards.map { card ->
        card.takeIf { it is ContentStore<*> }?.let { storeCard ->
            ((storeCard as ContentStore<Any?>).load(contentId) as? FavoriteContent)
                ?.let { it ->
                    val currentState = it.favoriteButtonState != ButtonState.Disabled
                    val newButtonState = favoriteButtonStateMapper.resolveState(currentState, shouldFavorite)
                    val newContent = it.withFavoriteButtonState(newButtonState)
                    (storeCard as ContentStore<Any?>).update(oldContent =  it, newContent = newContent)
                }
        } ?: card
    }

    private suspend fun removeFavorite(
        content: FavoriteContent,
        allCards: List<Card2>
    ): Result2<Unit, FavoriteContentUpdateResult> {
        val contentId = content.favoriteData.id
        return when (val result = unfavoriteRestaurantUseCase.invoke(contentId)) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> {
                // Removal failed, so the cards are rebuilt with shouldFavorite true, the state
                // held before update toggled it.
                val newCards: List<Card2> = changeFavoriteContent(true, content.favoriteData.id, allCards)
                // An Empty badge state is reported as a warning rather than RemoveFailed. Both
                // carry the rebuilt cards.
                val model = when (result.value) {
                    is FavoriteBadgeState.Empty -> FavoriteContentUpdateResult.Warning2(newCards)
                    else -> FavoriteContentUpdateResult.RemoveFailed(newCards)
                }
                Result2.Failure(model)
            }
        }
    }

    private suspend fun saveFavorite(
        content: FavoriteContent,
        allCards: List<Card2>
    ) : Result2<Unit, FavoriteContentUpdateResult> {
        val contentId = content.favoriteData.id
        return when (val result = favoriteRestaurantUseCase.invoke(contentId)) {
            is Result2.Success -> Result2.Success(result.value)
            is Result2.Failure -> {
                // Save failed, so the cards go back to not favorited, and an Empty badge result
                // becomes a warning instead of SaveFailed.
                val newCards: List<Card2> = changeFavoriteContent(false, content.favoriteData.id, allCards)
                val model = when (result.value) {
                    is FavoriteBadgeResult.Empty -> FavoriteContentUpdateResult.Warning2(newCards)
                    else -> FavoriteContentUpdateResult.SaveFailed(newCards)
                }
                Result2.Failure(model)
            }
        }
    }

    override suspend fun update(
        content: FavoriteContent,
        allCards: List<Card2>
    ): Result2<Unit, FavoriteContentUpdateResult> {
        // True unless the button is Favorited, so a Disabled button also takes the save path.
        val isFavoriteState = (content.favoriteButtonState == ButtonState.Favorited).not()
        // isButtonEnabled is read from the old state, because arguments are evaluated before the
        // assignment. Example: a Favorited button gives isFavorite false and enabled true, and
        // then removeFavorite runs.
        content.favoriteButtonState = favoriteButtonStateMapper.resolveState(
            isButtonEnabled = content.favoriteButtonState != ButtonState.Disabled,
            isFavorite = isFavoriteState
        )
        return when {
            isFavoriteState -> saveFavorite(content, allCards)
            else -> removeFavorite(content, allCards)
        }
    }
}
