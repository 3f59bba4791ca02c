/*
 * Groups the observable state one screen exposes: author, card list, selected index, notice,
 * toolbar, error message switching and a share event.
 */
package app.analytics6

import androidx.lifecycle.MutableLiveData
import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import errormessage.ErrorMessageDelegate

class ScreenViewState {
    val actionSubject = SingleLiveEvent2<ShareAction>()
    val author = MutableLiveData<AuthorUI>()
    val items = MutableLiveData<List<Card2>>()
    private val errorMessageSwitcherDelegate = ErrorMessageDelegate()
    /**
     * Value comes through Kotlin property delegation, so ErrorMessageDelegate supplies its getter
     * and its type.
     */
    val errorMessageSwitcherAction by errorMessageSwitcherDelegate
    val index = MutableLiveData<Int>()
    val notices = MutableLiveData<Notice>()
    val toolbarStates = MutableLiveData<ToolbarUI>()
}
