/*
 * Publishes the stored address search results once into a shared MediatorLiveData, as a list of
 * AddressEntity.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity

class LastSearchResultsAction(private val repository: AppAddressRepository,
                              private val result: MediatorLiveData<Resource<List<AddressEntity>>>) : () -> Unit {

    override fun invoke() {
        val searchResults = repository.addressRequestResultDao.getAddressResult()
        repository.appExecutors.mainThread { // sources are added on the main thread
            // The first non-null list, even an empty one, becomes a success. The source is removed
            // at once, so later changes to the stored results no longer reach result.
            result.addSource(searchResults) { list ->
                if (list != null) {
                    result.removeSource(searchResults)
                    result.value = Resource.success(list.map { it.toAddressEntity() })
                }
            }
        }
    }
}
