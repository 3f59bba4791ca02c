/*
 * Holds the observable outputs of ConfirmationViewModel: the submission outcome in state and the
 * report to display in postReportData.
 */
package app.checkout.di2

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.postreport2.PostReport

class ConfirmationViewState {
    val state = SingleLiveEvent2<ConfirmationState>()
    val postReportData = MutableLiveData<PostReport>()
}
