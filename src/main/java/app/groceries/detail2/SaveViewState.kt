/*
 * Holds the observable state for saving a shopping list: a two-value state stream that drives a
 * derived loading flag, and an event stream of one-off save outcomes that the screen reacts to.
 */
package app.groceries.detail2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.list2.ListStatus

class SaveViewState {

    enum class State {
        IDLE,
        LOADING
    }

    sealed class SaveEffect {
        class SaveSuccess(
            val listName: String,
            val listStatus: ListStatus,
            val listId: String
        ) : SaveEffect()

        class SaveWithPage(
            val listName: String,
            val pageId: String,
            val listId: String
        ) : SaveEffect()

        class SaveFailed(val listStatus: ListStatus) : SaveEffect()
        object ShowNonEmptyList : SaveEffect()
        object ShowEmptyList : SaveEffect()
    }

    val events = SingleLiveEvent2<SaveEffect>()
    val state: MutableLiveData<State> = MutableLiveData()
    /**
     * isLoading is true only while state is LOADING; the getter keeps the JVM name getIsLoading,
     * and like any mapped LiveData it holds no value until state is first set.
     */
    @get:JvmName("getIsLoading")
    val isLoading: LiveData<Boolean> = Transformations.map(state, ::mapToLoadingFlag)

    private fun mapToLoadingFlag(status: State): Boolean {
        return status == State.LOADING
    }
}
