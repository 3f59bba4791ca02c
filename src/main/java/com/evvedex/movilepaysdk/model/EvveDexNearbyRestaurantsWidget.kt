/*
 * Widget holding nearby restaurants, parceled as its identifier, a count, then each restaurant in
 * order; createFromParcel reads that count and rebuilds exactly that many restaurants.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EvveDexNearbyRestaurantsWidget(
    val identifier: String,
    val restaurants: List<NearbyRestaurant>
): Widget(identifier) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeInt(restaurants.size)

        // Each restaurant writes itself inline with no class header, so the reader must already
        // know the type and uses the NearbyRestaurant creator.
        restaurants.forEach { restaurant ->
            restaurant.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexNearbyRestaurantsWidget> {

        override fun createFromParcel(source: Parcel): EvveDexNearbyRestaurantsWidget {
            val identifier = source.readString()!!
            val size = source.readInt()

            val restaurantList: MutableList<NearbyRestaurant> = ArrayList(size)
            var i = size

            // Counts down from size, so a size of 0 yields an empty list.
            while (i != 0) {
                restaurantList.add(parcelableCreator<NearbyRestaurant>().createFromParcel(source))
                --i
            }

            return EvveDexNearbyRestaurantsWidget(identifier, restaurantList)
        }

        override fun newArray(size: Int): Array<EvveDexNearbyRestaurantsWidget?> = arrayOfNulls(size)
    }
}
