/*
 * Loads pathway types matching the query from the address repository and turns each into a
 * KeyValue of its name and value; a failed lookup yields an empty list.
 */
package address.pathwaytype

import app.address.repository.AddressRepository2
import app.result2.Result2
import keyvalue.KeyValue

class PathwayTypeInteractor(private val archAddressRepository: AddressRepository2) : PathwayTypeUseCase {
    override suspend operator fun invoke(query: String): List<KeyValue> =
        when (val result = archAddressRepository.getPathwayTypes(query)) {
            is Result2.Success -> result.value.map { KeyValue(it.name, it.value) }
            is Result2.Failure -> listOf()
        }
}
