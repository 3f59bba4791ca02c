/*
 * Holds a header's accessible title and subtitle plus an optional NavigationAction, and parcels
 * them in the order title, subtitle, action.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class HeaderModel(val title: CommonAccessibleText, val subtitle: CommonAccessibleText, val action: NavigationAction?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Title and subtitle are written directly with no type marker, so they must be read back
        // with CommonAccessibleText.CREATOR in the same order.
        title.writeToParcel(parcel, 0)
        subtitle.writeToParcel(parcel, 0)
        // writeParcelable records null for a missing action, and readParcelable then returns null,
        // matching the nullable action field.
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeaderModel> {
            override fun createFromParcel(parcel: Parcel): HeaderModel {
                return HeaderModel(
                    title = CommonAccessibleText.CREATOR.createFromParcel(parcel),
                    subtitle = CommonAccessibleText.CREATOR.createFromParcel(parcel),
                    action = parcel.readParcelable(HeaderModel::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<HeaderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
