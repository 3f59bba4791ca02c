/*
 * Navigation arguments for the drop point screen, passed through Android's Parcel. writeToParcel
 * writes the drop point, the address, the delivery mode and the payment flag in that order, and
 * CREATOR reads them back in the same order, so both sides must change together.
 */
package app.delivery.droppoint

import android.os.Parcel
import android.os.Parcelable
import app.delivery3.DeliveryMode2
import app.geometry.DropPointAddressModel
import app.geometry.DropPointUiModel

data class DropPointFragmentArgs(
    val dropPoint: DropPointUiModel,
    val addressModel: DropPointAddressModel,
    val deliveryMethodMode: DeliveryMode2,
    val isOnlinePayment: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The nested models write straight into the same parcel, and createFromParcel reads
            // them through their own CREATORs at the same positions.
            dropPoint.writeToParcel(out, flags)
            addressModel.writeToParcel(out, flags)
            // The enum is stored by name and restored with valueOf, which throws on an unknown
            // name; a null string fails at the !! instead.
            writeString(deliveryMethodMode.name)
            // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
            writeInt(if (isOnlinePayment) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DropPointFragmentArgs> {

        override fun createFromParcel(parcel: Parcel) =
            DropPointFragmentArgs(
                DropPointUiModel.CREATOR.createFromParcel(parcel),
                DropPointAddressModel.CREATOR.createFromParcel(parcel),
                DeliveryMode2.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<DropPointFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}
