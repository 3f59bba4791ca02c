/*
 * Holds the observable state of the agent review screen as LiveData that the view model writes and
 * the screen observes. It starts with submit disabled, loading and support-first off, and the
 * support title shown. One-shot actions go through events rather than these values.
 */
package app.factory.aggregate

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import validation.ViewModelBase
import app.core.livedata.SingleLiveEvent2
import resources.R
import chat.review.ChatAgentReviewUiModel

class AgentReviewState : ViewModelBase() {
    val ratingState = MutableLiveData<Int>()
    val reviewState = MutableLiveData<ChatAgentReviewUiModel>()
    val submitEnabledState = MutableLiveData<Boolean>().apply { value = false }

    @StringRes
    val titleResState = MutableLiveData<Int>().apply { value = R.string.chat_csat_support_title }

    val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val supportFirstState = MutableLiveData<Boolean>().apply { value = false }
    val events = SingleLiveEvent2<AgentReviewAction>()
}
