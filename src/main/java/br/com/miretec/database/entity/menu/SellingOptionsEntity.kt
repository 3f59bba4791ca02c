/*
 * Holds a step, a minimum and a list of unit names, and makes them Parcelable. Creator rebuilds an
 * instance by reading fields in writeToParcel's order.
 */
package br.com.miretec.database.entity.menu

import android.os.Parcel
import android.os.Parcelable

data class SellingOptionsEntity(
        val increment: Int,
        val min: Int,
        val availableUnits: List<String>
) : Parcelable {
    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<SellingOptionsEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SellingOptionsEntity> {

        override fun createFromParcel(parcel: Parcel): SellingOptionsEntity {
            // Reads must match that order: increment, min, then the list; swapping the two Ints
            // would silently exchange their values.
            return SellingOptionsEntity(parcel.readInt(), parcel.readInt(), parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SellingOptionsEntity?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(increment)
        out.writeInt(min)
        out.writeStringList(availableUnits)
    }
}
