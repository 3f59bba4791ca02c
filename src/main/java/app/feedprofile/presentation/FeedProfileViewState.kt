/*
 * Holds the observable state of the feed profile screen; the view model writes these fields and
 * the screen observes them.
 */
package app.feedprofile.presentation

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteViewState
import app.feedprofile.presentation.AuthorUI as AuthorInfo
import errormessage.ErrorMessageDelegate
import errormessage.ShowMessageErrorAction

internal class FeedProfileViewState {
    /**
     * The full card list; it is replaced as a whole on load and changed in place by section,
     * favorite and like updates.
     */
    val cards = MutableLiveData<List<Card2>>()
    val authorInfo = MutableLiveData<AuthorInfo>()
    val postCount = MutableLiveData<Long>()
    val popupEvent = MutableLiveData<PopupEvent>()
    val profileMessage = MutableLiveData<FeedProfileMessage>()
    val favoriteViewState = MutableLiveData<FavoriteViewState>()
    val favoriteCount = MutableLiveData<Long>()
    /**
     * Favorite click results are delivered as single events rather than kept as state.
     */
    val favoriteClickEvents = SingleLiveEvent<FavoriteClickAction>()
    val sectionState = MutableLiveData<FeedProfileSectionState>()
    /**
     * Its value comes from ErrorMessageDelegate; the favorite and like switchers receive it to
     * report failures.
     */
    val errorMessageSwitcherAction: MutableLiveData<ShowMessageErrorAction> by ErrorMessageDelegate()
    /**
     * Share requests are likewise delivered once each.
     */
    val shareEvents = SingleLiveEvent<ShareEvent>()
    val isLoading = MutableLiveData<Boolean>()
}
