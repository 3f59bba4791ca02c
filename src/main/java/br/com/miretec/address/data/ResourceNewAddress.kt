/*
 * Models a new-address operation as Loading, as Success carrying a NewAddress, or as Error
 * carrying a message and a not-found flag. The companion holds the user-facing error messages,
 * written in Portuguese. isSuccessOrError is true for both finished states, so only Loading yields
 * false.
 */
package br.com.miretec.address.data

import br.com.miretec.database.entity.address.NewAddress

sealed class ResourceNewAddress {

    companion object {
        const val NEW_ADDRESS_NETWORK_ERROR = "Algo deu errado. Por favor, verifique sua conexão e tente de novo."
        const val NEW_ADDRESS_COUNTRY_NOT_ALLOWED_ERROR = "Infelizmente, ainda não entregamos nesse país."
        const val NEW_ADDRESS_SERVER_ERROR = "Por algum motivo, não conseguimos carregar as informações necessárias"
        const val NEW_ADDRESS_GEOCODE_NOT_FOUND_ERROR = "Por alguma razão, não conseguimos achar o seu endereço. Use o mapa para continuar."
        const val NEW_ADDRESS_REVERSE_GEOCODE_NOT_FOUND_ERROR = "Não foi possível obter o endereço desse local. Por favor, tente de novo."
        const val NEW_ADDRESS_SAVE_SERVER_ERROR = "Por algum motivo, não conseguimos salvar esse endereço. Tente novamente."
    }

    object Loading : ResourceNewAddress()

    class Success(val address: NewAddress) : ResourceNewAddress()

    /**
     * isAddressNotFoundError defaults to false, so an Error is flagged as not-found only when it
     * is built with true.
     */
    class Error(val message: String, val isAddressNotFoundError: Boolean = false) : ResourceNewAddress()

    val isSuccess: Boolean
        get() = this is Success

    val isSuccessOrError: Boolean
        get() = this is Success || this is Error
}
