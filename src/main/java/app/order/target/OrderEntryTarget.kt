/*
 * Parcelable enum of order entry targets, each carrying a string value.
 */
package app.order.target

import android.os.Parcel
import android.os.Parcelable

enum class OrderEntryTarget(val value: String) : Parcelable {
    HOME("home"),
    NONE("none");

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, and createFromParcel restores it with valueOf. A null
        // name throws there, and so does an unknown one.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntryTarget> = OrderEntryTargetCreator()
    }

    class OrderEntryTargetCreator : Parcelable.Creator<OrderEntryTarget> {
        override fun createFromParcel(parcel: Parcel): OrderEntryTarget =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<OrderEntryTarget?> = arrayOfNulls(size)
    }
}
