/*
 * Carries a delivery address summary between Android components through a Parcel, with the icon
 * and the delivery mode title stored as integer resource ids.
 */
package app.checkout.payment

import android.os.Parcel
import android.os.Parcelable

data class AddressOrderData(val icon: Int, val detail: String, val complement: String,
                            val deliveryModeTitle: Int, val dropPointName: String?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the same order that createFromParcel reads them, so reordering either
     * side without the other assigns values to the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(icon)
        out.writeString(detail)
        out.writeString(complement)
        out.writeInt(deliveryModeTitle)
        out.writeString(dropPointName)
    }

    class AddressOrderDataCreator : Parcelable.Creator<AddressOrderData> {
        /**
         * Detail and complement are asserted non-null, so a parcel holding null in either slot
         * throws, while the drop point name may come back as null.
         */
        override fun createFromParcel(parcel: Parcel): AddressOrderData =
            AddressOrderData(icon = parcel.readInt(),
                detail = parcel.readString()!!,
                complement = parcel.readString()!!,
                deliveryModeTitle = parcel.readInt(),
                dropPointName = parcel.readString())

        override fun newArray(size: Int): Array<AddressOrderData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AddressOrderData> = AddressOrderDataCreator()
    }
}
