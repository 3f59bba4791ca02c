/*
 * Observable dialog state: one-shot navigation events and the loaded list of report types.
 */
package factories

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import app.postreport2.PostReport

class SocialPostReportOpenOptionsViewState {
    val navigationEvent: SingleLiveEvent2<PostReportNavigation> =
        SingleLiveEvent2()
    val reportTypes: MutableLiveData<List<PostReport>> = MutableLiveData()
}
