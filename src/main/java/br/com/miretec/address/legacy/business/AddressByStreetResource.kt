/*
 * Searches locations by street, city, state and an optional street number, and keeps the matches
 * in the same request-result table the other lookups write. Reads from that table are mapped to
 * address entities, and a successful response replaces its contents, so only the latest search's
 * matches remain.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.address.AddressEntity
import address2.toAddressEntity
import br.com.miretec.webservice.response.address.LocationResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

class AddressByStreetResource(private val repository: AppAddressRepository,
                              private val street: String,
                              private val city: String,
                              private val state: String,
                              private val streetNumber: String?,
                              private val reference: String,
                              private val complement: String,
                              executors: AppExecutors) : NetworkBoundResource<List<LocationResponse>, List<AddressEntity>>(executors) {

    override fun loadFromDb(): LiveData<List<AddressEntity>> {
        return Transformations.map(repository.addressRequestResultDao.getAddressResult()) {
            it.map { addressRequestResultEntity ->
                addressRequestResultEntity.toAddressEntity()
            }
        }
    }

    override fun doRequest(): WebServiceResponse<List<LocationResponse>> {
        // A null streetNumber is passed through unchanged.
        return repository.addressService.locationsByName(street, city, state, streetNumber)
    }

    override fun onRequestSuccess(response: List<LocationResponse>, data: List<AddressEntity>?) {
        // Old rows are removed before saving. Unlike the by-name lookup, city and state come from
        // each location rather than from the caller, and alias keeps whatever the mapping
        // produced.
        repository.addressRequestResultDao.deleteAddressResult()
        // A null or non-numeric streetNumber leaves number null.
        repository.addressRequestResultDao.saveAddressResult(response.map { location ->
            location.toAddressEntity().copy(number = streetNumber?.toLongOrNull(), reference = reference, complement = complement).toAddressRequestResultEntity()
        })
    }

}
