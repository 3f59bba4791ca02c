/*
 * Supplies the NetworkBoundResource hooks for the cities of one state. Cities are read from
 * cityDao by state and requested from addressService by state and countryCode. They are saved as
 * CityEntity rows built from each reply's name and state.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.address.CityEntity
import br.com.miretec.webservice.response.address.CityResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

class CitiesByStateResource(private val repository: AppAddressRepository,
                            private val state: String,
                            private val countryCode: String,
                            executors: AppExecutors): NetworkBoundResource<List<CityResponse>, List<CityEntity>>(executors) {

    /**
     * Fetch only when nothing is stored: a null list or an empty list gives true, while any
     * non-empty list, even of one city, gives false.
     */
    override fun shouldFetchFromNetwork(data: List<CityEntity>?): Boolean = data?.isEmpty() ?: true

    override fun loadFromDb(): LiveData<List<CityEntity>> = repository.cityDao.citiesByState(state)

    override fun doRequest(): WebServiceResponse<List<CityResponse>> = repository.addressService.citiesByState(state, countryCode)

    override fun onRequestSuccess(response: List<CityResponse>, data: List<CityEntity>?) {
        repository.cityDao.saveCities(response.map { CityEntity(it.name, it.state) })
    }
}
