/*
 * Groups the screen's observable holders. state and items are MutableLiveData holding their latest
 * value, while messages and events use SingleLiveEvent2.
 */
package app.state4

import androidx.lifecycle.MutableLiveData

import app.card.core.Card2
import app.core.livedata.SingleLiveEvent2
import app.filter.dispatch.FilterAction

class ListStore {
    val state = MutableLiveData<Outcome>()
    val items = MutableLiveData<List<Card2>>()
    val messages = SingleLiveEvent2<FilterAction>()
    val events = SingleLiveEvent2<ScreenState>()
}
