/*
 * Sends a web page request, made of an identifier, a page title and a URL, through a Parcel as a
 * navigation action keyed by that identifier.
 */
package com.evvedex.movilepaysdk.toolkit.navigation

import android.os.Parcel
import android.os.Parcelable

data class EvveDexWebviewAction(
    val identifier: String,
    val pageTitle: String,
    val url: String
) : NavigationAction(identifier) {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(identifier)
        writeString(pageTitle)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EvveDexWebviewAction> {
            // Each readString is forced non-null, so a null string in any of the three fields
            // throws instead of building the action.
            override fun createFromParcel(source: Parcel): EvveDexWebviewAction = EvveDexWebviewAction(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<EvveDexWebviewAction?> = arrayOfNulls(size)
        }
    }
}
