/*
 * Holds the LiveData for the NPS screen. The inputs title, comment and rate are written by the
 * view model and the bound view. scale is derived from rate through NpsScale.fromRate, and
 * submitEnabled follows scale, so writing rate updates both. actions carries one-shot Event values
 * to the screen.
 */
package app.viewmodel.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.livedata.toSource
import nps.NpsScore as NpsScale
import validation.ViewModelBase

class NpsViewState : ViewModelBase() {

    val title: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val actions: MutableLiveData<Event> = MutableLiveData()

    val comment: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * Maps comment to its length, with 0 for null; for example, "Great" gives 5.
     */
    val commentLength: LiveData<Int> =
        Transformations.map(comment) { it?.length ?: 0 }

    /**
     * Starts at -1 rather than null, and that value is passed through NpsScale.fromRate like any
     * other rate.
     */
    val rate: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = -1 }
    val scale: LiveData<NpsScale> =
        Transformations.map(rate) { NpsScale.fromRate(it) }

    // Enabled once a rating other than NOT_SET has been chosen
    val submitEnabled: MediatorLiveData<Boolean> =
        scale.toSource().switchMap { safeNpsScale ->
            val liveData = MutableLiveData<Boolean>()

            // A new LiveData is created for each scale change. postValue makes the value reach
            // observers asynchronously.
            liveData.postValue(safeNpsScale != NpsScale.NOT_SET)

            liveData
        }

    /**
     * NpsViewModel posts Close on dismiss, and Promoter or Detractor on submit depending on the
     * scale.
     */
    sealed class Event {
        object Close : Event()
        object Detractor : Event()
        object Promoter : Event()
    }
}
