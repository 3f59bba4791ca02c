/*
 * Holds the report screen's state as LiveData. actions and sendEnabled are SingleLiveEvent2
 * fields. commentLength and canSubmit are derived from comment and follow each change to it.
 */
package app.chat.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.livedata.toSource
import br.com.brainweb.ifood.R
import validation.ViewModelBase

class ReportChatViewModel : ViewModelBase() {
    val actions = SingleLiveEvent2<ReportChatAction>()
    val sendEnabled = SingleLiveEvent2<Boolean>()

    val details = MutableLiveData<String>("")
    val comment = MutableLiveData<String>("")

    val titleRes = MutableLiveData(R.string.report_options)

    /**
     * A null comment gives "0", and "abc" gives "3".
     */
    val commentLength: LiveData<String> = Transformations.map(comment) { it?.length?.toString() ?: "0" }
    val canSubmit: LiveData<Boolean> = comment
        .toSource()
        .map { !it.isNullOrEmpty() }
}
