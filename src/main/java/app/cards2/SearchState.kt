/*
 * Holds the search query text as a mutable StateFlow that collectors can observe.
 */
package app.cards2

import app.core.livedata.SingleLiveEvent2
import kotlinx.coroutines.flow.MutableStateFlow

class SearchState {
    val queryText = MutableStateFlow( "")
    private val events = SingleLiveEvent2<Unit>()
}
