/*
 * LiveData holders for screen, loading and favorite header state, plus SingleLiveEvent2 streams
 * for favorite actions and share requests, all written by the view model.
 */
package merchant.profile2

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteViewState

class ProfileViewState{

    val screenState = MutableLiveData<ScreenState>()

    val loadingState = MutableLiveData<LoadingState>()

    val headerState = MutableLiveData<FavoriteViewState>()
    val favoriteEvent = SingleLiveEvent2<FavoriteClickAction>()
    val shareEvent = SingleLiveEvent2<ShareEvent>()
}
