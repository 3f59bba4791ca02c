/*
 * Connects the like update service to LiveData. It reads the current cards and runs the toggle. On
 * failure it publishes the mapped error action and the card list the service returned.
 */
package app.merchant.errors

import androidx.lifecycle.MutableLiveData
import app.card.core.Card
import app.like.data.LikeData
import errormessage.ShowMessageErrorAction
import app.result2.Result2

class LikeSwitcherDelegateDefault(
    private val likeContentUpdateService: LikeContentUpdateService,
    private val likeContentErrorModelToAction: ErrorMapper
): LikeSwitcherDelegate {


    override suspend fun switchLike(
        likeResultLiveData: MutableLiveData<ShowMessageErrorAction>,
        cardsLiveData: MutableLiveData<List<Card>>,
        data: LikeData
    ){
        // With no card list loaded yet, nothing is toggled or published.
        val allCards = cardsLiveData.value ?: return

        val result = likeContentUpdateService.updateContent(data, allCards)

        if (result is Result2.Failure) {
            likeResultLiveData.value = likeContentErrorModelToAction.map(result.value)
            cardsLiveData.value = result.value.cards
        }
    }
}
