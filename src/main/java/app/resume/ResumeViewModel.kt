/*
 * Exposes observable streams for the resume screen and derives four Boolean flags from the single
 * uiState. Callers write uiState and the other MutableLiveData fields, and observers of the mapped
 * flags update whenever uiState changes. The actions field carries ResumeAction events.
 */
package app.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2

class ResumeViewModel {
    val actions = SingleLiveEvent2<ResumeAction>()
    val showDocumentDialog = MutableLiveData<PageContent>()
    val setDocument = MutableLiveData<DocumentState>()
    val setDocumentAndCheckout = MutableLiveData<ErrorState>()
    /**
     * Seeded with LOADING, so the mapped flags start as loading and inProgress true and the others
     * false.
     */
    val uiState: MutableLiveData<ResumeUiState> =
        MutableLiveData<ResumeUiState>().apply { value = ResumeUiState.LOADING }
    val loading: LiveData<Boolean> = Transformations.map(uiState) { isLoading(it) }
    /**
     * The flags overlap. With LOADING, both loading and inProgress are true. With PROCESSING,
     * inProgress and resultShown are both true, so the result stays shown while work runs.
     */
    val inProgress: LiveData<Boolean> = Transformations.map(uiState) { isInProgress(it) }
    val resultShown: LiveData<Boolean> = Transformations.map(uiState) { isResultShown(it) }
    val error: LiveData<Boolean> = Transformations.map(uiState) { isError(it) }

    private fun isInProgress(it: ResumeUiState) =
        it == ResumeUiState.PROCESSING || it == ResumeUiState.LOADING

    private fun isResultShown(it: ResumeUiState) =
        it == ResumeUiState.SUCCESS || it == ResumeUiState.PROCESSING

    private fun isError(it: ResumeUiState) = it == ResumeUiState.ERROR

    private fun isLoading(it: ResumeUiState) = it == ResumeUiState.LOADING

}
