/*
 * Runs a favorite toggle in the caller's scope. On failure, it pushes the mapped message and the
 * rebuilt card list to the caller's LiveData.
 */
package app.feature.cards

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.result2.Result2
import errormessage.ShowMessageErrorAction
import favorites2.FavoriteContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavoriteSwitcherDelegateDefault(
    private val favoriteContentUpdateService : FavoriteContentUpdateService,
    private val favoriteContentErrorModelToAction: FavoriteContentErrorModelToAction
) : FavoriteSwitcherDelegate {


    override fun switchFavorites(
        coroutineScope: CoroutineScope,
        favoriteResultLiveData: MutableLiveData<ShowMessageErrorAction>,
        cardsLiveData: MutableLiveData<List<Card2>>,
        content: FavoriteContent
    ) {
        coroutineScope.launch {
            // With no current card list, the coroutine ends without calling the service.
            val allCards = cardsLiveData.value ?: return@launch
            // On success nothing is posted, because the service already wrote the new state onto
            // the content object.
            when (val result = favoriteContentUpdateService.update(content, allCards)){
                is Result2.Success -> Unit
                is Result2.Failure -> {
                    val model = result.value
                    // A direct value assignment requires the main thread. postValue below is
                    // queued, so the message is set before the cards change.
                    favoriteResultLiveData.value = favoriteContentErrorModelToAction.map(model)
                    cardsLiveData.postValue(model.cards)
                }
            }
        }
    }
}
