/*
 * Exposes report-chat state as a one-shot action stream plus title and reasons live data, which
 * start as the report title and an empty list.
 */
package chatreport

import androidx.lifecycle.MutableLiveData
import br.com.miretec.chat.remoteconfig.model.ReportChatReason
import app.core.livedata.SingleLiveEvent
import app.res.ResourceIdsMain
import validation.ViewModelBase

class ReportChatViewModel : ViewModelBase() {

    val actions = SingleLiveEvent<ReportChatAction>()
    val titleRes = MutableLiveData<Int>()
    val reasons = MutableLiveData<List<ReportChatReason>>()
    
    init {
        titleRes.value = ResourceIdsMain.reportChatTitle
        reasons.value = emptyList()
    }
}
