/*
 * Unwraps a ResourceNewAddress. Each helper returns the address or the error message when the
 * matching subclass is present, and null for every other state, including Loading.
 */
@file:JvmName("ResourceNewAddressKt")

package br.com.miretec.address.data

import br.com.miretec.database.entity.address.NewAddress

fun ResourceNewAddress.extractNewAddress(): NewAddress? {
    return if (this is ResourceNewAddress.Success) address else null
}

fun ResourceNewAddress.extractErrorMessage(): String? {
    return if (this is ResourceNewAddress.Error) message else null
}
