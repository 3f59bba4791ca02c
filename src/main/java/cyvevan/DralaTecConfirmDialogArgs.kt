/*
 * Carries the confirm dialog's arguments through a Parcel. writeToParcel writes the five values in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so a new field must sit at the same position in both.
 */
package cyvevan

import android.os.Parcel
import android.os.Parcelable
import ifood.card.ui.DralaTecSelectedPaymentUIModel as SelectedPaymentUiModel
import dralatec.navigation.DralaTecType

data class DralaTecConfirmDialogArgs(
    val amount: String?,
    val rescueDate: String,
    val selectedPaymentUiModel: SelectedPaymentUiModel?,
    val dralaTecType: DralaTecType,
    val autoRedeem: Boolean,
) : Parcelable {

    /**
     * rescueDate and the type name are read with !!, so a null string in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readValue(DralaTecConfirmDialogArgs::class.java.classLoader) as SelectedPaymentUiModel?,
        DralaTecType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(rescueDate)
        parcel.writeValue(selectedPaymentUiModel)
        // The enum is stored by name, and valueOf throws if that name matches no constant when the
        // value is read.
        parcel.writeString(dralaTecType.name)
        // The Boolean travels as 1 or 0, and the read side treats any nonzero value as true.
        parcel.writeInt(if (autoRedeem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DralaTecConfirmDialogArgs> {
        override fun createFromParcel(parcel: Parcel): DralaTecConfirmDialogArgs {
            return DralaTecConfirmDialogArgs(parcel)
        }

        override fun newArray(size: Int): Array<DralaTecConfirmDialogArgs?> {
            return arrayOfNulls(size)
        }
    }
}
