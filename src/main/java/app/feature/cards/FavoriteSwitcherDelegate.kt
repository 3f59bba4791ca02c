/*
 * Contract for toggling a favorite from the UI: the caller supplies the scope and the LiveData
 * that receive an error message and updated cards.
 */
package app.feature.cards

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import errormessage.ShowMessageErrorAction
import favorites2.FavoriteContent
import kotlinx.coroutines.CoroutineScope

interface FavoriteSwitcherDelegate {
    fun switchFavorites(
        coroutineScope: CoroutineScope,
        favoriteResultLiveData : MutableLiveData<ShowMessageErrorAction>,
        cardsLiveData : MutableLiveData<List<Card2>>,
        content: FavoriteContent)

}
