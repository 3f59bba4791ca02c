/*
 * Holds an optional AddressFieldRule for each of seven address fields, any of which may be null,
 * and is Parcelable for Android bundles.
 */
package br.com.miretec.core.address.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressFieldsRules(
    val city: AddressFieldRule?,
    val state: AddressFieldRule?,
    val streetName: AddressFieldRule?,
    val streetNumber: AddressFieldRule?,
    val neighborhood: AddressFieldRule?,
    val complement: AddressFieldRule?,
    val reference: AddressFieldRule?
) : Parcelable
