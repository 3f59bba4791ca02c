/*
 * Supplies filter and sort options as observable Resource LiveData.
 */
package br.com.miretec.search.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.resource.Resource

interface FilterRepository {

    fun getFilterOptions(): LiveData<Resource<FilterAndSort>>
}
