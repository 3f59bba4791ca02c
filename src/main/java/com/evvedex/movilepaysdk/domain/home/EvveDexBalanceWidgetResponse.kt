/*
 * Holds a titled balance widget with an optional display value, amount in cents, banner and
 * navigation action, and writes it to a Parcel and reads it back through the CREATOR companion.
 * Nullable strings go straight through writeString, int flags guard the nullable Long and the
 * banner, and writeParcelable handles a null action itself.
 */
package com.evvedex.movilepaysdk.domain.home

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.model.Widget
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class EvveDexBalanceWidgetResponse(
    val identifier: String,
    val title: String,
    val value: String?,
    val amountCents: Long?,
    val banner: EvveDexBalanceBannerResponse?,
    val action: NavigationAction?
) : Widget(identifier) {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(identifier)
        parcel.writeString(title)
        parcel.writeString(value)

        // A Long has no null form in a Parcel, so a flag of 1 comes before the value and a 0 marks
        // null; for 500 cents the Parcel holds 1, then 500.
        if (amountCents != null) {
            parcel.writeInt(1)
            parcel.writeLong(amountCents)
        } else {
            parcel.writeInt(0)
        }

        if (banner != null) {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(action, i)
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceWidgetResponse> {
        override fun createFromParcel(parcel: Parcel) = EvveDexBalanceWidgetResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) EvveDexBalanceBannerResponse.CREATOR.createFromParcel(parcel) as EvveDexBalanceBannerResponse else null,
            parcel.readParcelable<NavigationAction>(EvveDexBalanceWidgetResponse::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<EvveDexBalanceWidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
