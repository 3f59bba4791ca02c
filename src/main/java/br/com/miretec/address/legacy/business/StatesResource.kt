/*
 * Supplies the NetworkBoundResource hooks for a country's states. Stored states come from
 * stateDao, and the remote list comes from addressService for countryCode. Each StateResponse is
 * saved as a StateEntity of its stateCode and name. Unlike CitiesByStateResource, this class does
 * not override shouldFetchFromNetwork.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.address.StateEntity
import br.com.miretec.webservice.response.address.StateResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

class StatesResource(private val repository: AppAddressRepository,
                     private val countryCode: String,
                     executors: AppExecutors): NetworkBoundResource<List<StateResponse>, List<StateEntity>>(executors) {

    override fun loadFromDb(): LiveData<List<StateEntity>> {
        return repository.stateDao.states()
    }

    override fun doRequest(): WebServiceResponse<List<StateResponse>> = repository.addressService.states(countryCode)

    override fun onRequestSuccess(response: List<StateResponse>, data: List<StateEntity>?) {
        repository.stateDao.saveStates(response.map { StateEntity(it.stateCode, it.name) })
    }
}
