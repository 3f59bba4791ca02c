/*
 * Caption text with an optional NavigationAction, made parcelable so it can be passed between
 * Android components.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class CommonCaption(
    val text: String,
    val action: NavigationAction?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(CommonCaption::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommonCaption> {
            override fun createFromParcel(parcel: Parcel) = CommonCaption(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CommonCaption>(size)
        }
    }
}
