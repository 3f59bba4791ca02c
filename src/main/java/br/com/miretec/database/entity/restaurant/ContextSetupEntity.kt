/*
 * Carries a nullable context string and a required catalog group across Android parcels, writing
 * and reading the two strings in one fixed order.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcel
import android.os.Parcelable

data class ContextSetupEntity(
    val context: String?,
    val catalogGroup: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContextSetupEntity> {
        override fun createFromParcel(parcel: Parcel): ContextSetupEntity {
            // The read order must match writeToParcel. The non-null assertion throws if the
            // catalog group came through as null.
            return ContextSetupEntity(
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContextSetupEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(context)
        parcel.writeString(catalogGroup)
    }

    override fun describeContents(): Int = 0
}
