/*
 * Marks an address as favorite on the server and mirrors that in the local table, posting the
 * outcome to the given LiveData when invoked. The server call runs on the invoking thread, and the
 * local update is queued on the disk executor.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.address.AddressEntity

internal class FavoriteAddressAction(private val repository: AppAddressRepository,
                                     private val addressEntity: AddressEntity,
                                     private val result: MutableLiveData<Resource<Void>>) : () -> Unit {

    override fun invoke() {

        val id = addressEntity.addressId

        // A missing server id posts an error with no message, and no request is made.
        if (id == null) {
            result.postValue(Resource.error())
            return
        }

        val response = repository.addressService.favoritePlace(id)
        if (response.isSuccessful) {
            repository.appExecutors.diskIO {
                // Clearing every address first leaves at most one favorite. For an entity that was
                // already favorite, the check below skips it, so no address stays favorite.
                repository.addressDao.unFavoriteAllAddresses()
                if(!addressEntity.favorite) {
                    repository.addressDao.favoriteAddress(addressEntity.addressId)
                }
                result.postValue(Resource(Status.SUCCESS))
            }

        } else {
            result.postValue(Resource.error(response.message))
        }

    }

}
