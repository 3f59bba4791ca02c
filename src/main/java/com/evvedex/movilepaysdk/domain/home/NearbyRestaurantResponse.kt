/*
 * Describes a nearby restaurant with its location, distance, image and accepted meal cards,
 * written to the Parcel field by field in declaration order.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable

data class NearbyRestaurantResponse(
    val moneyRequestId: String,
    val name: String,
    val address: String,
    val lat: Double,
    val long: Double,
    val imageUrl: String,
    val distance: Int,
    val acceptedMealCards: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NearbyRestaurantResponse> {
            override fun createFromParcel(parcel: Parcel) =
                NearbyRestaurantResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<NearbyRestaurantResponse?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moneyRequestId)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeDouble(lat)
        dest.writeDouble(long)
        dest.writeString(imageUrl)
        dest.writeInt(distance)
        dest.writeStringList(acceptedMealCards)
    }
}
