/*
 * Base parcelable modal that carries only a mutable, overridable id, written and read as a single
 * string.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

open class Modal (
    open var id: String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }


    class Creator : Parcelable.Creator<Modal> {
        override fun createFromParcel(parcel: Parcel): Modal {
            // Reads only the id and always returns a base Modal; the !! throws if the stored id
            // was null.
            return Modal( (parcel.readString()!!) )
        }

        override fun newArray(size: Int): Array<Modal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Modal> = Creator()
    }
}
