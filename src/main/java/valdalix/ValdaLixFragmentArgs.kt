/*
 * Carries the data the confirmed screen needs and flattens it into an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so both sides must change together. Nullable strings go through writeString directly. The
 * nullable Int and Boolean are each preceded by a presence flag.
 */
package valdalix

import android.os.Parcel
import android.os.Parcelable
import dralatec.navigation.DralaTecType

data class ValdaLixFragmentArgs(
    val paymentId: String?,
    val paymentDescription: String?,
    val amount: String,
    val dralaTecCode: String,
    val rescueDate: String,
    val customMessage: String?,
    val receiverName: String?,
    val selectedTheme: String?,
    val dralaTecType: DralaTecType,
    val imageFallback: Int?,
    val purchaseDate: String?,
    val autoRedeem: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. A field that is added, removed or reordered must be
     * mirrored in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(paymentId)
        out.writeString(paymentDescription)
        out.writeString(amount)
        out.writeString(dralaTecCode)
        out.writeString(rescueDate)
        out.writeString(customMessage)
        out.writeString(receiverName)
        out.writeString(selectedTheme)
        // The enum travels by name, so renaming an DralaTecType constant breaks valueOf on read.
        out.writeString(dralaTecType.name)
        // A nullable Int takes a presence flag: 5 is written as 1 then 5, and null as a lone 0.
        // The reader checks that flag before reading the value.
        imageFallback?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(purchaseDate)
        // autoRedeem keeps three states: true writes 1 then 1, false writes 1 then 0, and null
        // writes just 0.
        autoRedeem?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ValdaLixFragmentArgs> {
                // The non-null assertions throw if amount, dralaTecCode, rescueDate or the card
                // type name were written as null.
                override fun createFromParcel(parcel: Parcel): ValdaLixFragmentArgs {
                    parcel.apply {
                        return ValdaLixFragmentArgs(
                            paymentId = readString(),
                            paymentDescription = readString(),
                            amount = readString()!!,
                            dralaTecCode = readString()!!,
                            rescueDate = readString()!!,
                            customMessage = readString(),
                            receiverName = readString(),
                            selectedTheme = readString(),
                            dralaTecType = DralaTecType.valueOf(readString()!!),
                            imageFallback = if (readInt() == 0) null else readInt(),
                            purchaseDate = readString(),
                            autoRedeem = if (readInt() == 0) null else readInt() != 0
                        )
                    }
                }

                override fun newArray(size: Int): Array<ValdaLixFragmentArgs?> =
                    arrayOfNulls(size)
            }
    }
}
