/*
 * Holds one option for adding a card and makes it Parcelable by hand. writeToParcel writes six
 * values in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a property means changing both methods together.
 */
package payment.presentation

import android.os.Parcel
import android.os.Parcelable
import app.payment.model2.PaymentMethodType2

data class AddCardOptionsModel(
    val id: String,
    val description: String,
    val paymentMethodCode: PaymentMethodType2,
    val iconId: Int,
    val isDiscountTagVisible: Boolean,
    val allowedCombination: Boolean
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.description)
        // The enum is stored by its constant name and restored with valueOf, which throws
        // IllegalArgumentException for a name it does not know.
        dest.writeString(this.paymentMethodCode.name)
        dest.writeInt(this.iconId)
        // Booleans travel as ints, 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (this.isDiscountTagVisible) 1 else 0)
        dest.writeInt(if (this.allowedCombination) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddCardOptionsModel> {
        override fun createFromParcel(parcel: Parcel): AddCardOptionsModel {
            // The !! reads rely on writeToParcel having written non-null strings, which the
            // non-null id and description guarantee.
            return AddCardOptionsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                PaymentMethodType2.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddCardOptionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
