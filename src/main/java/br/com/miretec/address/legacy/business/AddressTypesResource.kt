/*
 * Keeps the address types for a country available through NetworkBoundResource. The stored list is
 * read from addressTypeDao and the remote list comes from addressService for countryCode. A
 * successful reply is mapped to AddressTypeEntity rows of name and value and saved back through
 * the same DAO. The data argument is not consulted when saving.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.address.AddressTypeEntity
import br.com.miretec.webservice.response.address.AddressTypeResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

class AddressTypesResource(private val repository: AppAddressRepository,
                           private val countryCode: String,
                           executors: AppExecutors): NetworkBoundResource<List<AddressTypeResponse>, List<AddressTypeEntity>>(executors) {

    override fun loadFromDb(): LiveData<List<AddressTypeEntity>> {
        return repository.addressTypeDao.addressTypes()
    }

    override fun doRequest(): WebServiceResponse<List<AddressTypeResponse>> = repository.addressService.addressTypes(countryCode)

    override fun onRequestSuccess(response: List<AddressTypeResponse>, data: List<AddressTypeEntity>?) {
        repository.addressTypeDao.saveAddressTypes(response.map { AddressTypeEntity(it.name, it.value) })
    }
}
