/*
 * Saves one address when invoked: a logged-in session sends the entity to the address service and
 * passes the converted reply on to a disk task, while a logged-out session goes straight to a
 * fallback disk task.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.webservice.response.address.NewAddressHistoryResponse

/**
 * Save address task
 */
internal class SaveAddressTask(
    private val repository: AppAddressRepository,
    private val addressEntity: AddressEntity,
    private val result: MediatorLiveData<Resource<Any>>
) : () -> Unit {

    override operator fun invoke() {
        execute()
    }

    private fun execute() {
        if (repository.sessionRepository.isLogged()) {
            // Here we are logged
            val saveAddressResponse = repository.addressService.saveAddress(addressEntity.toAddressRequest())
            val data: NewAddressHistoryResponse? = saveAddressResponse.data
            // Shadows the constructor field; a null reply body sends control to the error branch
            // even when the call reported success.
            val addressEntity = data?.let { repository.toAddressEntity(it) }
            if (saveAddressResponse.isSuccessful && addressEntity != null) {
                repository.appExecutors.diskIO(SaveAddressEntityTask(this, addressEntity))
            } else {
                // Callers see failures only through the shared result LiveData, which gets an
                // error Resource carrying the service message.
                result.postValue(Resource.error(saveAddressResponse.message))
            }
        } else {
            // Here we are not logged
            repository.appExecutors.diskIO(SaveAddressFallbackTask(this))
        }
    }
}
