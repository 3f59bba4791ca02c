/*
 * Carries a single id across a Parcel. Equality and the hash depend only on that id. writeToParcel
 * writes the id and CREATOR reads it back in the same order, so the two must change together.
 */
package app.takeaway.plugin

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

class TakeAwayMethodPluginResult(val id: String) : ParcelableModel {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TakeAwayMethodPluginResult) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode() = id.hashCode()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TakeAwayMethodPluginResult> = object : Parcelable.Creator<TakeAwayMethodPluginResult> {
            // The !! throws if the parcel holds a null string at this position.
            override fun createFromParcel(parcel: Parcel) = TakeAwayMethodPluginResult(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TakeAwayMethodPluginResult>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    override fun toString() = "TakeAwayMethodPluginResult(id=$id)"
}
