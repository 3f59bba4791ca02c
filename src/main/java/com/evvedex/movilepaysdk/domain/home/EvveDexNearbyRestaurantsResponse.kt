/*
 * Holds an identifier and a list of nearby restaurant entries and writes them to a Parcel and
 * reads them back. The writer puts the identifier, the list size and then each entry, with flags
 * fixed at 0; the creator reads the same sequence and calls the entry creator once for each
 * counted item.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable

data class EvveDexNearbyRestaurantsResponse(
        val identifier: String,
        val nearbyRestaurantList: List<NearbyRestaurantResponse>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EvveDexNearbyRestaurantsResponse> {
        override fun createFromParcel(parcel: Parcel): EvveDexNearbyRestaurantsResponse {
            return EvveDexNearbyRestaurantsResponse(
                    parcel.readString(),
                    mutableListOf<NearbyRestaurantResponse>().apply {
                        // A list of three writes 3 and then three entries; reading 3 here makes
                        // the loop parse exactly three entries.
                        val restaurantSize = parcel.readInt()
                        for (i in 0 until restaurantSize) {
                            add(NearbyRestaurantResponse.CREATOR.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int): Array<EvveDexNearbyRestaurantsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeInt(nearbyRestaurantList.size)
        for (nearbyRestaurant in nearbyRestaurantList) {
            nearbyRestaurant.writeToParcel(dest, 0)
        }
    }
}
