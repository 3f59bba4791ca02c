/*
 * Looks up addresses by name through the address service and keeps the matches in the stored
 * request-result table, which it also reads back as address entities. The constructor captures
 * every search field: seven are sent to the service, while reference, complement and alias are
 * only stamped onto the saved rows. The three overrides are the hooks NetworkBoundResource takes:
 * one observes the table, one makes the service call and returns its response directly, and one
 * replaces the table contents with the response.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.address.AddressEntity
import address2.toAddressEntity
import br.com.miretec.webservice.response.address.ColombiaLocationResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

class AddressByNameResource(private val repository: AppAddressRepository,
                            private val number: String,
                            private val address: String,
                            private val state: String,
                            private val dependentAddress: String,
                            private val addressType: String,
                            private val country: String,
                            private val city: String,
                            private val reference: String,
                            private val complement: String,
                            private val alias: String,
                            executors: AppExecutors) : NetworkBoundResource<ColombiaLocationResponse, List<AddressEntity>>(executors) {

    /**
     * Each emission of the result table is converted to address entities, so observers see a new
     * list whenever the table changes.
     */
    override fun loadFromDb(): LiveData<List<AddressEntity>> {
        return Transformations.map(repository.addressRequestResultDao.getAddressResult()) {
            it.map { addressRequestResultEntity ->
                addressRequestResultEntity.toAddressEntity()
            }
        }
    }

    override fun doRequest(): WebServiceResponse<ColombiaLocationResponse> {
        // The argument order follows colombiaLocationByName; reference, complement and alias are
        // not sent to the service.
        return repository.addressService.colombiaLocationByName(number, address, state, dependentAddress, addressType, country, city)
    }

    override fun onRequestSuccess(response: ColombiaLocationResponse, data: List<AddressEntity>?) {
        // Clearing first leaves the table holding only this response's matches rather than those
        // of an earlier search; the data argument is not used.
        repository.addressRequestResultDao.deleteAddressResult()
        // Every match takes the caller's city, state, type, reference, complement and alias;
        // a blank or non-numeric number leaves number null.
        repository.addressRequestResultDao.saveAddressResult(response.addresses.map { location ->
            location.toAddressEntity().copy(city = city, state = state, addressType = addressType, number = number.toLongOrNull(), reference = reference, complement = complement, alias = alias).toAddressRequestResultEntity()
        })
    }

}
