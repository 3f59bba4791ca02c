/*
 * Balance data that Android can pass between components as a Parcelable. writeToParcel writes the
 * five fields in a fixed order, and CREATOR rebuilds the object through a private factory that
 * reads them back in that same order, so both lists must change together.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class BalanceResponse(
        val title: String,
        val value: String,
        val amountCents: Long,
        val accessibilityText: String,
        val action: NavigationAction?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.value)
        parcel.writeLong(this.amountCents)
        parcel.writeString(this.accessibilityText)
        // The action may be null; writeParcelable records that, and readParcelable then yields
        // null for it.
        parcel.writeParcelable(this.action, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BalanceResponse> {
        override fun createFromParcel(parcel: Parcel): BalanceResponse {
            return BalanceResponse(parcel)
        }

        override fun newArray(size: Int): Array<BalanceResponse?> {
            return arrayOfNulls(size)
        }
    }
}

// Reads the fields in the same order writeToParcel writes them.
private fun BalanceResponse(parcel: Parcel): BalanceResponse {
    // The non-null asserts hold because the constructor types never let a null string be written.
    return BalanceResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readParcelable<NavigationAction>(BalanceResponse::class.java.classLoader)
    )
}
