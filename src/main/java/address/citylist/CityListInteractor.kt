/*
 * Thin pass-through that sends city listing and city search requests on to the address repository.
 */
package address.citylist

import app.address.repository.AddressRepository2

internal class CityListInteractor(private val addressRepository: AddressRepository2) {

    suspend fun fetchCitiesByState(state: String) = addressRepository.getCitiesByState(state)

    suspend fun findCity(city: String, stateCode: String) = addressRepository.searchCities(city, stateCode)
}
