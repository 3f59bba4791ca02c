/*
 * Carries a caption text with an optional navigation action, and lets Android pass it between
 * components as a Parcelable.
 */
package com.evvedex.movilepaysdk.domain.common

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class CommonCaptionResponse(
    val text: String,
    val action: NavigationAction?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: text, then action. A null text
     * string fails the !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(CommonCaptionResponse::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonCaptionResponse> {

        override fun createFromParcel(parcel: Parcel): CommonCaptionResponse {
            return CommonCaptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<CommonCaptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
