/*
 * Exposes one stored search result, looked up by id, as an AddressEntity through
 * SessionBoundResource.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.SessionBoundResource
import br.com.miretec.database.entity.address.AddressEntity

class LastSearchResultByIdResource(private val repository: AppAddressRepository,
                                   private val id: Long,
                                   executors: AppExecutors): SessionBoundResource<AddressEntity?>(executors) {

    override fun loadFromDb(): LiveData<AddressEntity?> {
        // When no row matches id, the DAO's null passes through the map unchanged, so the mapped
        // value is null too.
        return Transformations.map(repository.addressRequestResultDao.getAddressResultById(id)) { it?.toAddressEntity() }
    }
}
