/*
 * Carries one donation amount with its label, checked flag and Priority, and makes it Parcelable;
 * the creator reads the fields back in the same order writeToParcel writes them.
 */
package app.core.factory3

import android.os.Parcel
import android.os.Parcelable

data class DonationValueUIModel(
    val value: Double,
    val label: String,
    val checked: Boolean = false,
    val type: Priority = Priority.LOW
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Checked is written as 1 or 0 and type as its enum name, so createFromParcel must read these
     * four fields in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(value)
        out.writeString(label)
        out.writeInt(if (checked) 1 else 0)
        out.writeString(type.name)
    }

    class DonationValueCreator : Parcelable.Creator<DonationValueUIModel> {
        /**
         * Priority.valueOf throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = DonationValueUIModel(
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
            Priority.valueOf(parcel.readString())
        )

        override fun newArray(size: Int): Array<DonationValueUIModel?> =
            arrayOfNulls(size)
    }

    /**
     * The companion is named CREATOR and delegates both methods to DonationValueCreator.
     */
    companion object CREATOR : Parcelable.Creator<DonationValueUIModel> by DonationValueCreator()
}
