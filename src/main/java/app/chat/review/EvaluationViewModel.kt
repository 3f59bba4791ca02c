/*
 * Keeps a review screen's observable state (flags, options, message, rating and submit
 * availability) plus one-shot events.
 */
package app.chat.review

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.factories.EvaluationRatings
import chat.review.ReviewOption
import validation.ViewModelBase

class EvaluationViewModel : ViewModelBase() {

    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val items = MutableLiveData<List<ReviewOption>>()
    val message = MutableLiveData<String>()
    val isBusy = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts at the shared default rating rather than empty, so the first observer already sees a
     * value.
     */
    val rating = MutableLiveData<Int>().apply { value = EvaluationRatings.defaultRating }
    val isSubmitEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }

    val events = SingleLiveEvent2<Event>()

    sealed class Event {
        object Finish : Event()
        object Dismissed : Event()
        // Carries a string resource id, not text, so the view resolves the message itself.
        data class ShowErrorMessage(@param:StringRes val errorMessageRes: Int) : Event()
    }
}
