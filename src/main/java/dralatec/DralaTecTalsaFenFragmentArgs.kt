/*
 * Holds a fragment's arguments and writes them to a Parcel one field at a time in declaration
 * order, while ArgsCreator reads them back in exactly that order. The nullable Int and Boolean are
 * written as a presence flag, followed by the value only when it is present. Adding, removing or
 * reordering a field means changing both methods together.
 */
package dralatec

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import dralatec.navigation.DralaTecType

data class DralaTecTalsaFenFragmentArgs(
    val orderUuid: String,
    val pixPaymentCode: String,
    val timeToLive: String,
    val paymentId: String?,
    val paymentDescription: String?,
    val amount: String,
    val rescueDate: String,
    val customMessage: String? = null,
    val receiverName: String? = null,
    val selectedTheme: String? = "",
    val dralaTecType: DralaTecType = DralaTecType.PERSONAL,
    @DrawableRes val imageFallback: Int? = null,
    val purchaseDate: String?,
    val autoRedeem: Boolean?
) : Parcelable {
    /**
     * Any write here without the mirrored read in createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderUuid)
        parcel.writeString(pixPaymentCode)
        parcel.writeString(timeToLive)
        // writeString accepts null and readString returns it. The non-null fields are read back
        // with !! and throw if the parcel held null.
        parcel.writeString(paymentId)
        parcel.writeString(paymentDescription)
        parcel.writeString(amount)
        parcel.writeString(rescueDate)
        parcel.writeString(customMessage)
        parcel.writeString(receiverName)
        parcel.writeString(selectedTheme)
        // The enum is stored by name, so valueOf on read throws IllegalArgumentException if the
        // name matches no DralaTecType constant.
        parcel.writeString(dralaTecType.name)
        // A null imageFallback writes just 0, while 42 writes 1 and then 42. The reader checks the
        // first int before deciding whether to read a second.
        parcel.writeInt(imageFallback?.let { 1 } ?: 0)
        imageFallback?.let {
            parcel.writeInt(imageFallback)
        }
        parcel.writeString(purchaseDate)
        // Three states fit in at most two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        parcel.writeInt(autoRedeem?.let { 1 } ?: 0)
        autoRedeem?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class ArgsCreator : Parcelable.Creator<DralaTecTalsaFenFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): DralaTecTalsaFenFragmentArgs {
            return DralaTecTalsaFenFragmentArgs(
                orderUuid = parcel.readString()!!,
                pixPaymentCode = parcel.readString()!!,
                timeToLive = parcel.readString()!!,
                paymentId = parcel.readString(),
                paymentDescription = parcel.readString(),
                amount = parcel.readString()!!,
                rescueDate = parcel.readString()!!,
                customMessage = parcel.readString(),
                receiverName = parcel.readString(),
                selectedTheme = parcel.readString(),
                dralaTecType = DralaTecType.valueOf(parcel.readString()!!),
                imageFallback = if (parcel.readInt() == 0) null
                else parcel.readInt(),
                purchaseDate = parcel.readString(),
                autoRedeem = if (parcel.readInt() == 0) null
                else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DralaTecTalsaFenFragmentArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DralaTecTalsaFenFragmentArgs> = ArgsCreator()
    }
}
