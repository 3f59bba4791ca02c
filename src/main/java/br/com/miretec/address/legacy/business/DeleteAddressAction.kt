/*
 * Deletes a saved address on the server and then from the local table, reporting the outcome
 * through the given LiveData. It is a no-argument function object: the service call runs on
 * whatever thread invokes it, and the local removal is queued on the disk executor.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity

internal class DeleteAddressAction(private val repository: AppAddressRepository,
                                   private val addressEntity: AddressEntity,
                                   private val result: MutableLiveData<Resource<Void>>) : () -> Unit {

    override fun invoke() {
        val id = addressEntity.addressId

        // Without a server id there is nothing to remove, so an error with no message is posted.
        if (id == null) {
            result.postValue(Resource.error())
            return
        }

        val response = repository.addressService.removePlace(id)
        if (response.isSuccessful) {
            repository.appExecutors.diskIO {
                repository.addressDao.removeAddress(addressEntity)
                // Success is posted only after the row is removed, from inside the disk task;
                // postValue allows this off the main thread.
                result.postValue(Resource(Status.SUCCESS))
            }

        } else {
            result.postValue(Resource.error(response.message))
        }
    }
}
