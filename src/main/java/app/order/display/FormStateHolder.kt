/*
 * Plain holder of form LiveData values rather than a ViewModel; most fields start unset, and
 * statusRes is derived from isChecked and isExpanded to pick one of three string resource IDs.
 */
package app.order.display

import androidx.lifecycle.LiveData
import app.livedata.DistinctLiveData
import app.livedata.addSource2
import app.livedata.toSource
import app.order.resources.StringResourceIds

class FormStateHolder {

    val submitEnabled: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>().apply { value = false }

    val isBusy: DistinctLiveData<Boolean> = DistinctLiveData<Boolean>()

    val progress: DistinctLiveData<Float> = DistinctLiveData<Float>()

    val message: DistinctLiveData<String> = DistinctLiveData<String>()

    val isDismissed = DistinctLiveData<Boolean>()

    val isChecked = DistinctLiveData<Boolean>().apply { value = false }

    val isExpanded = DistinctLiveData<Boolean>()

    /**
     * isChecked wins over isExpanded: checked true and expanded true gives STATUS_CHECKED. Because
     * == true treats null as false, an unset isExpanded gives STATUS_DEFAULT.
     */
    val statusRes: LiveData<Int> = isChecked.toSource().addSource2(isExpanded)
            .combine { isChecked, isExpanded ->
            when {
                isChecked == true -> StringResourceIds.STATUS_CHECKED
                isExpanded == true -> StringResourceIds.STATUS_EXPANDED
                else -> StringResourceIds.STATUS_DEFAULT
            }
        }
}
