/*
 * Looks up locations for a postal code, replaces the stored request results with them, and posts
 * the resulting address entities along with their new row ids. The service call runs on the
 * invoking thread; storing and posting happen in a disk executor task.
 */
package br.com.miretec.address.legacy.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import address2.toAddressEntity

internal class ZipCodeLookupAction(private val repository: AppAddressRepository,
                                   private val cep: String,
                                   private val alias: (String)?,
                                   private val result: MediatorLiveData<Resource<List<AddressEntity>>>) : () -> Unit {

    override fun invoke() {

        val cepRequest = repository.addressService.locationsByZipCode(cep, null)

        // A successful response with null data is treated as a failure and posts the response
        // message.
        if (cepRequest.isSuccessful && cepRequest.data != null) {
            repository.appExecutors.diskIO {

                cepRequest.data?.let { locations ->
                    val addresses = locations.map { location ->
                        location.toAddressEntity().run {
                            // A null alias keeps the alias from the mapping; a non-null alias
                            // overrides it on every entity.
                            this@ZipCodeLookupAction.alias?.let { copy(alias = it) } ?: this
                        }
                    }

                    repository.addressRequestResultDao.deleteAddressResult()
                    // The index pairing below assumes the returned ids follow the order of the
                    // list passed in.
                    val ids = repository.addressRequestResultDao.saveAddressResult(addresses.map {
                        it.toAddressRequestResultEntity()
                    })

                    // Attach the ids generated for the stored result rows
                    val saved = addresses.mapIndexed { index, addressEntity ->
                        addressEntity.copy(requestResultId = ids[index])
                    }

                    // Unlike the freshly mapped entities, the posted list carries each row's
                    // requestResultId.
                    result.postValue(Resource.success(saved))
                }
            }
        } else {
            result.postValue(Resource.error(cepRequest.message))
        }

    }

}
