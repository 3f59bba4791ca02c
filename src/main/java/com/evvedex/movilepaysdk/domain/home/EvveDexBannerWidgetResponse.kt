/*
 * Holds an image banner widget with its URL, aspect ratio, accessibility text and optional
 * navigation action, written to a Parcel in a fixed order through the CREATOR companion.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evvedex.movilepaysdk.model.Widget
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class EvveDexBannerWidgetResponse(
    val identifier: String,
    @SerializedName("imageURLString")
    val imageUrlString: String,
    val aspectRatio: Float,
    val accessibilityLabel: String,
    val action: NavigationAction?
) : Widget(identifier) {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(identifier)
        parcel.writeString(imageUrlString)
        parcel.writeFloat(aspectRatio)
        parcel.writeString(accessibilityLabel)
        parcel.writeParcelable(action, i)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBannerWidgetResponse> {
        /**
         * Reads the fields back in the order writeToParcel wrote them; readParcelable uses this
         * class's loader to resolve the concrete type of the action.
         */
        override fun createFromParcel(parcel: Parcel) = EvveDexBannerWidgetResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readParcelable<NavigationAction>(EvveDexBannerWidgetResponse::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<EvveDexBannerWidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
