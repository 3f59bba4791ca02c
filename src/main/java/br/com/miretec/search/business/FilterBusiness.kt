/*
 * Supplies filter and sort content as Resource LiveData, with a separate variant for discovery.
 */
package br.com.miretec.search.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.FilterAndSort
import br.com.miretec.core.resource.Resource

interface FilterBusiness {

    fun getFilterContent(): LiveData<Resource<FilterAndSort>>

    fun getFilterContentForDiscovery(): LiveData<Resource<FilterAndSort>>

}
