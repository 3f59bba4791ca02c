/*
 * Holds a code and name that can travel between Android components as a Parcelable, written and
 * read back as two strings in the same order.
 */
package br.com.miretec.search.data

import android.os.Parcel
import android.os.Parcelable

data class SelectedItem(val code: String, val name: String) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedItem> {

        override fun createFromParcel(parcel: Parcel): SelectedItem {
            return SelectedItem(parcel)
        }

        override fun newArray(size: Int): Array<SelectedItem?> {
            return arrayOfNulls(size)
        }
    }
}
