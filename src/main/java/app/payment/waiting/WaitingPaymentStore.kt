package app.payment.waiting

import androidx.lifecycle.LiveData
import app.filter.AppliedFilters
import app.filter.SelectedFilters
import br.com.miretec.core.resource.Resource

/**
 * Exposes an observable Int resource (null when there is none) and takes applied or selected filters.
 */
interface WaitingPaymentStore {
    fun observeState(): LiveData<Resource<Int>?>?
    fun addListener(appliedFilters: AppliedFilters)
    fun setEventCallback(selectedFilters: SelectedFilters)
}
