/*
 * Wraps an order UUID as hand-written Parcelable dialog arguments. Equality, hashing and the
 * string form all depend only on that UUID.
 */
package app.jalvotix

import android.os.Parcel
import android.os.Parcelable

class JalvoTixDialogArgs(val orderUuid: String) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalvoTixDialogArgs) return false

        if (orderUuid != other.orderUuid) return false

        return true
    }

    override fun hashCode(): Int {
        return orderUuid.hashCode()
    }

    override fun toString(): String {
        return "JalvoTixDialogArgs(orderUuid=$orderUuid)"
    }
    /**
     * Reads back the single string that writeToParcel wrote. The !! throws if the parcel holds
     * null there.
     */
    private constructor(`in`: Parcel) : this(`in`.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalvoTixDialogArgs> {

            override fun createFromParcel(`in`: Parcel) = JalvoTixDialogArgs(`in`)

            override fun newArray(size: Int) = kotlin.arrayOfNulls<JalvoTixDialogArgs?>(size)
        }
    }
}
