/*
 * Persists the address taken from an external result under the current account, keeps the copy
 * with its inserted id in the session, and posts it as success. The zip code, user attributes and
 * profile update take addressEntity, not the stored addressFromResult.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.events.ApptimizeUserAttributes
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import com.crashlytics.android.Crashlytics

internal class SaveAddressFromResultAction(private val repository: AppAddressRepository,
                                           private val addressEntity: AddressEntity,
                                           private val result: MediatorLiveData<Resource<AddressEntity>>,
                                           private val addressFromResult: AddressEntity) : () -> Unit {

    override fun invoke() {
        // The same email-tagged copy is used for the insert, the session and the result, and the
        // three differ only by id.
        val newAddress = addressFromResult.copy(accountEmail = repository.sessionManager.accountSync.email)
        val newid = repository.addressDao.insertAddress(newAddress)
        repository.sessionManager.saveAddress(newAddress.copy(id = newid))
        Crashlytics.setString("Address Zip Code", addressEntity.zipCode.toString())

        ApptimizeUserAttributes.setAddressInfo(addressEntity)
        repository.updateUserProfile(addressEntity)

        result.postValue(Resource.success(newAddress.copy(id = newid)))
    }
}
