/*
 * Exposes the current choice model as observable LiveData and sends SelectCardType actions, each
 * carrying the picked DralaTecType, through singleEvent.
 */
package ifood.card.ui

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import dralatec.navigation.DralaTecType

internal class DralaTecFlowStore {
    val choiceLiveData = MutableLiveData<DralaTecFlowChoiceUIModel>()
    val singleEvent = SingleLiveEvent2<DralaTecFlowAction>()

    sealed class DralaTecFlowAction {
        class SelectCardType(
            val dralaTecType: DralaTecType,
        ) : DralaTecFlowAction()
    }
}
