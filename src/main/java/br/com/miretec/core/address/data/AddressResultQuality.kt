/*
 * Carries two nullable integer scores, one for street and one for neighborhood.
 */
package br.com.miretec.core.address.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressResultQuality(
    val street: Int?,
    val neighborhood: Int?
) : Parcelable
