/*
 * Wraps the address repository: state loading returns its result as is, while search unwraps it
 * into a plain result.
 */
package address.statelist

import address.provider.SearchResult
import app.address.repository.AddressRepository2
import app.result2.Result2
import br.com.miretec.database.entity.address.StateEntity

class StateListInteractor(
        private val addressRepository: AddressRepository2
) {
    suspend fun loadStates() = addressRepository.getStates()

    suspend fun searchStates(state: String): SearchResult<StateEntity> {
        // Any failure yields an empty list that still echoes the query.
        return when (val result = addressRepository.searchStates(state)) {
            is Result2.Success -> result.value
            else -> SearchResult(emptyList(), state)
        }


    }
}
