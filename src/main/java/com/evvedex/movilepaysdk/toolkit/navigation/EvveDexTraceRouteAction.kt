/*
 * Packs a route target, made of an identifier, a latitude and a longitude, into a Parcel and
 * rebuilds it, passing the identifier up as the navigation action's id.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexTraceRouteAction(
    val identifier: String,
    val latitude: Double,
    val longitude: Double
) : NavigationAction(identifier) {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(identifier)
        writeDouble(latitude)
        writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvveDexTraceRouteAction> {
            // Reads the fields back in the exact order writeToParcel wrote them; a null identifier
            // makes the !! throw.
            override fun createFromParcel(source: Parcel): EvveDexTraceRouteAction = EvveDexTraceRouteAction(
                source.readString()!!,
                source.readDouble(),
                source.readDouble(),
            )

            override fun newArray(size: Int): Array<EvveDexTraceRouteAction?> = arrayOfNulls(size)
        }
    }
}
