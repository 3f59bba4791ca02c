/*
 * Stores an address locally under the current account and reports it. The DAO insert returns the
 * new id, which goes into the session copy and into the posted result after the zip code, user
 * attributes and profile are updated. Every step runs synchronously in invoke, and postValue lets
 * it run off the main thread.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.events.ApptimizeUserAttributes
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import com.crashlytics.android.Crashlytics

internal class SaveAddressFallbackAction(private val repository: AppAddressRepository,
                                         private val addressEntity: AddressEntity,
                                         private val result: MediatorLiveData<Resource<AddressEntity>>) : () -> Unit {

    override fun invoke() {
        val newid = repository.addressDao.insertAddress(addressEntity.copy(accountEmail = repository.sessionManager.accountSync.email))
        repository.sessionManager.saveAddress(addressEntity.copy(id = newid))
        Crashlytics.setString("Address Zip Code", addressEntity.zipCode.toString())

        ApptimizeUserAttributes.setAddressInfo(addressEntity)
        repository.updateUserProfile(addressEntity)

        // The posted entity carries both the account email and the id the insert returned.
        result.postValue(Resource.success(addressEntity.copy(accountEmail = repository.sessionManager.accountSync.email, id = newid)))
    }
}
