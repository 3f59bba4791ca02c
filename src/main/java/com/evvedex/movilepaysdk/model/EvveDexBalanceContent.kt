package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

/**
 * Model class that represents a balance card's content.
 *
 * @param title The content's title.
 * @param value The content's displayed value.
 * @param amountCents The balance amount in cents.
 * @param action Optional navigation action that can be linked to the widget.
 * @param accessibilityText The content's value for accessibility.
 */
data class EvveDexBalanceContent(
    val title: String,
    val value: String,
    val amountCents: Long,
    val action: NavigationAction?,
    val accessibilityText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@EvveDexBalanceContent.title)
            writeString(this@EvveDexBalanceContent.value)
            writeLong(this@EvveDexBalanceContent.amountCents)
            // A null action is written as a null Parcelable, so no separate presence flag is
            // needed here.
            writeParcelable(this@EvveDexBalanceContent.action, flags)
            writeString(this@EvveDexBalanceContent.accessibilityText)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceContent> {
        /**
         * Reads title, value, amount, action and accessibility text in write order; the non-null
         * asserts throw if a string came back null.
         */
        override fun createFromParcel(parcel: Parcel): EvveDexBalanceContent {
            return EvveDexBalanceContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readParcelable(EvveDexBalanceContent::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EvveDexBalanceContent?> {
            return arrayOfNulls(size)
        }
    }
}
