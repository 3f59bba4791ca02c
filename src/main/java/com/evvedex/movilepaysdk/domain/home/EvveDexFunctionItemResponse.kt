/*
 * Holds one function entry with a title, an icon string and an optional navigation action, and
 * writes them to a Parcel in that fixed order; unlike the widget classes, it implements Parcelable
 * directly and reports no special contents.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class EvveDexFunctionItemResponse(
    val title: String,
    val icon: String,
    val action: NavigationAction?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeParcelable(action, i)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexFunctionItemResponse> {
        /**
         * The two !! calls throw if the title or icon was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = EvveDexFunctionItemResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<NavigationAction>(EvveDexFunctionItemResponse::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<EvveDexFunctionItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
