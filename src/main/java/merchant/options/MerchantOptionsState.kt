/*
 * Holds the observable state shared by MerchantOptionsViewModel and its view: the follow flag and
 * favorite dialog state as LiveData, plus events for favorite click actions and screen effects.
 */
package merchant.options

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteViewState

class MerchantOptionsState {
    val followingState = MutableLiveData<Boolean>()
    /**
     * Handed with actions to the favorite use case inside FavoriteClickData, so that code can
     * write into it.
     */
    val dialogState = MutableLiveData<FavoriteViewState>()
    val actions = SingleLiveEvent2<FavoriteClickAction>()
    val effects = SingleLiveEvent2<MerchantOptionsEffect>()

}
