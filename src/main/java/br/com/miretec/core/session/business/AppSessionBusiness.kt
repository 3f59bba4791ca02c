package br.com.miretec.core.session.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.address.AddressEntity
import javax.inject.Inject

/**
 * [AppSessionBusiness] é uma classe que faz a mediação das regras de negócios do [Account]
 */
class AppSessionBusiness @Inject constructor(private val sessionRepository: SessionRepository,
                                             private val addressRepository: AddressRepository
) : SessionBusiness {

    override fun saveAccount(account: Account): LiveData<Resource<Account>> {
        val accountLiveData = MediatorLiveData<Resource<Account>>()

        sessionRepository.saveAccount(account)

        // The session address source is never removed, so every new address emission runs this
        // whole flow again.
        sessionAddress(accountLiveData) {
            val addressEntity = it
            // Only an accurate address is matched or created. A null or inaccurate one finishes
            // with success straight away.
            if (addressEntity != null && addressEntity.accurate) {
                fetchAddressHistory(accountLiveData) { addresses ->
                    // Verifica se o endereço que foi selecinado já existe e se não é necessário criá-lo
                    val address = addresses?.find {
                        // Addresses count as equal when complement, street number and location id
                        // all match. The first match wins.
                        it.complement == addressEntity.complement
                                && it.streetNumber == addressEntity.streetNumber
                                && it.locationId == addressEntity.locationId
                    }
                        address?.let {
                            // An existing address is reused as the previous address, and no new
                            // one is saved.
                            sessionRepository.savePreviousAddress(address)
                            accountLiveData.postValue(Resource.success(account))
                        } ?: createAddress(accountLiveData, addressEntity) {
                            accountLiveData.postValue(Resource.success(account))}
                    }
                } else {
                    accountLiveData.postValue(Resource.success(account))
                }
            }

        return accountLiveData
    }

    /**
     * Faz o tratamento dos possíveis estados das respostas das requisições
     *
     * se a requisição foi completada com sucesso ou um erro, o liveData da requisição é removido
     * se a requisição foi completada com sucesso, a função passada por paramêtro será chamada
     * se a requisição foi completada com um erro, o liveData da requisição será postado com o erro obtido
     */
    private fun <T, R> LiveData<Resource<R>>.handleResource(mediatorLiveDataResource: MediatorLiveData<Resource<T>>, resource: Resource<out R>?, function: (data: R?) -> Unit) {
        // verifica se a requisição foi completada com sucesso ou erro
        if (resource != null && resource.isSuccessOrError()) {
            // The source is removed only on a terminal state, so loading values keep it observed.
            mediatorLiveDataResource.removeSource(this)
        }
        // se a requisição foi completada com sucesso
        if (resource != null && resource.isSuccess) {
            function.invoke(resource.data)
        }
        // se a requisição foi completada com erro
        if (resource != null && resource.isError) {
            // Only message, errorCode and httpCode are copied; the data is dropped.
            mediatorLiveDataResource.postValue(Resource.error(message = resource.message, errorCode = resource.errorCode, httpCode = resource.httpCode))
        }
    }

    /**
     * Observa o endereço da sessão
     */
    private fun <T> sessionAddress(mediatorLiveData: MediatorLiveData<T>, function: (data: AddressEntity?) -> Unit) {
        mediatorLiveData.addSource(sessionRepository.getAddress()) {
            function.invoke(it)
        }
    }

    /**
     * Busca o histórico de endereços
     */
    private fun <T> fetchAddressHistory(mediatorLiveData: MediatorLiveData<Resource<T>>, function: (data: List<AddressEntity>?) -> Unit) {
        val addressListSource = addressRepository.getAddressHistory()

        mediatorLiveData.addSource(addressListSource) {
            addressListSource.handleResource(mediatorLiveData, it, function)
        }
    }

    /**
     * Cria um endereço, ou seja, o adiciona ao histórico de endereços
     */
    private fun <T> createAddress(mediatorLiveData: MediatorLiveData<Resource<T>>, addressEntity: AddressEntity, function: (data: AddressEntity?) -> Unit) {
        val data = addressRepository.saveAddress(addressEntity)

        mediatorLiveData.addSource(data) {
            // The source is removed after its first emission, even if that emission is only a
            // loading state.
            mediatorLiveData.removeSource(data)
            function.invoke(it?.data as AddressEntity?)
        }
    }

}
