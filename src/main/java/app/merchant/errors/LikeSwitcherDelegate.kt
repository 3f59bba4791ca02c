/*
 * Contract for toggling a like and publishing any resulting error message and card list through
 * the given LiveData holders.
 */
package app.merchant.errors

import androidx.lifecycle.MutableLiveData
import app.card.core.Card
import app.like.data.LikeData
import errormessage.ShowMessageErrorAction

interface LikeSwitcherDelegate {

    suspend fun switchLike(
            likeResultLiveData: MutableLiveData<ShowMessageErrorAction>,
            cardsLiveData: MutableLiveData<List<Card>>,
            data: LikeData
    )

}
