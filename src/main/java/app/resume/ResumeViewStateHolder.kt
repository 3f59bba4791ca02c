package app.resume

import androidx.lifecycle.MutableLiveData

/**
 * Holds the action block's texts; the binding observes [state].
 */
class ResumeViewStateHolder {
    val state = MutableLiveData<ResumeViewState>()
}
