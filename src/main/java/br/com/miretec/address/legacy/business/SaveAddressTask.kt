/*
 * Saves an address along one of two paths chosen by login state. For a logged-in user the address
 * is first created on the address service, and the service's reply is what gets stored. For a
 * guest the address is stored as given. Both paths then write to the DAO, save to the session, log
 * the set-address event, update diagnostics, attributes and the analytics home city, and post
 * success with the new row id.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.ApptimizeUserAttributes
import br.com.miretec.core.events.SearchAddressInput
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import address2.toAddressEntity
import br.com.miretec.address.legacy.data.toAddressResponse
import com.crashlytics.android.Crashlytics

internal class SaveAddressTask(
    private val repository: AppAddressRepository,
    private val addressEntity: AddressEntity,
    private val selectedInputMode: SearchAddressInput,
    private val placeId: String,
    private val result: MediatorLiveData<Resource<AddressEntity>>) : () -> Unit {

    override fun invoke() {
        if (repository.sessionRepository.isLogged) {
            val addressResponse = toAddressResponse(addressEntity)
            // This remote call runs on whatever thread calls invoke, and only the storing steps
            // after it move to the disk executor.
            val addressProxyResponse = repository.addressService.createPlace(addressResponse, repository.sessionManager.accountSync.email)
            val addressResponsePost = addressProxyResponse.data?.toAddressEntity()
            // A failed call, or a reply that cannot be converted, posts the service message as an
            // error and stores nothing.
            if (!addressProxyResponse.isSuccessful || addressResponsePost == null) {
                result.postValue(Resource.error(addressProxyResponse.message))
            } else {
                repository.appExecutors.diskIO {
                    val addressResmsg = addressResponsePost.copy(email = repository.sessionManager.accountSync.email)
                    val newid = repository.addressDao.insertAddress(addressResmsg)
                    repository.sessionManager.saveAddress(addressResmsg)
                    repository.addressEventsUseCases.eventSetAddress(addressEntity, selectedInputMode, placeId)
                    Crashlytics.setString("Address Zip Code", addressEntity.zipCode.toString())
                    ApptimizeUserAttributes.setAddressInfo(addressEntity)
                    // The analytics home city comes from the entered addressEntity, not from the
                    // service reply.
                    repository.analytics.updateUserProfile(Property.newInstance().setHomeCity(addressEntity.city))
                    result.postValue(Resource.success(addressResmsg.copy(id = newid)))
                }
            }

        } else {
            repository.appExecutors.diskIO {
                // The guest path inserts a copy tagged with the account email but saves the
                // untagged entity to the session.
                val newid = repository.addressDao.insertAddress(addressEntity.copy(accountEmail = repository.sessionManager.accountSync.email))
                repository.sessionManager.saveAddress(addressEntity)
                repository.addressEventsUseCases.eventSetAddress(addressEntity, selectedInputMode, placeId)
                Crashlytics.setString("Address Zip Code", addressEntity.zipCode.toString())
                ApptimizeUserAttributes.setAddressInfo(addressEntity)
                repository.analytics.updateUserProfile(Property.newInstance().setHomeCity(addressEntity.city))
                result.postValue(Resource.success(addressEntity.copy(accountEmail = repository.sessionManager.accountSync.email, id = newid)))
            }
        }
    }
}
