package address.pathwaytype

import app.address.repository.AddressRepository
import app.result2.Result2
import keyvalue.KeyValue

/**
 * Maps repository pathway types to key/value pairs by name and value.
 */
class PathwayTypeInteractor(private val archAddressRepository: AddressRepository) : PathwayTypeUseCase {
    override suspend operator fun invoke(query: String): List<KeyValue> =
        when (val result = archAddressRepository.getPathwayTypes(query)) {
            is Result2.Success -> result.data.map { KeyValue(it.name, it.value) }
            is Result2.Failure -> listOf()
        }
}
