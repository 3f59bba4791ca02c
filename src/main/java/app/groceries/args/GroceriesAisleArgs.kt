/*
 * Carries the grocery aisle arguments across an Android Parcel by writing each field in a fixed
 * order and reading them back in that same order through CREATOR. Nullable coordinates get a 1/0
 * presence int first, booleans travel as ints, and BigDecimal, BagOrigin and DeliveryOption use
 * Java serialization. A change to the field order in writeToParcel must also be made in
 * createFromParcel.
 */
package app.groceries.args

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import java.math.BigDecimal

data class GroceriesAisleArgs(
    val merchantUuid: String,
    val merchantName: String,
    val lat: Double?,
    val lon: Double?,
    val categoryCode: String,
    val categoryName: String,
    val isAvailableOnAddress: Boolean,
    val awareClosedButSchedulable: Boolean,
    val acceptedTooFarLocation: Boolean,
    val tooFarLocation: Boolean,
    val selectedDeliveryMethodValue: BigDecimal,
    val originArea: String?,
    val bagOrigin: BagOrigin,
    val deliveryContext: DeliveryOption,
    val requestId: String?,
    val taxonomyValue: String = "",
    val taxonomyLabel: String = "",
    val isLanviTo: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(merchantUuid)
        writeString(merchantName)
        // A null lat writes only the 0 flag and no double, so the reader must check the flag
        // first; for example, lat 12.5 writes 1 and then 12.5.
        lat?.let {
            writeInt(1)
            writeDouble(lat)
        } ?: writeInt(0)
        lon?.let {
            writeInt(1)
            writeDouble(lon)
        } ?: writeInt(0)
        writeString(categoryCode)
        writeString(categoryName)
        writeInt(if (isAvailableOnAddress) 1 else 0)
        writeInt(if (awareClosedButSchedulable) 1 else 0)
        writeInt(if (acceptedTooFarLocation) 1 else 0)
        writeInt(if (tooFarLocation) 1 else 0)
        writeSerializable(selectedDeliveryMethodValue)
        writeString(originArea)
        writeSerializable(bagOrigin)
        writeSerializable(deliveryContext)
        writeString(requestId)
        writeString(taxonomyValue)
        writeString(taxonomyLabel)
        writeInt(if (isLanviTo) 1 else 0)
    }

    override fun describeContents() = 0

    class GroceriesAisleArgsCreator : Parcelable.Creator<GroceriesAisleArgs> {
        /**
         * Kotlin evaluates the arguments left to right, so each read lines up with the constructor
         * parameter whose value was written at that position.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GroceriesAisleArgs(
            readString()!!,
            readString()!!,
            when {
                readInt() != 0 -> readDouble()
                else -> null
            },
            when {
                readInt() != 0 -> readDouble()
                else -> null
            },
            readString()!!,
            readString()!!,
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readInt() != 0,
            readSerializable() as BigDecimal,
            readString(),
            readSerializable() as BagOrigin,
            readSerializable() as DeliveryOption,
            readString(),
            readString()!!,
            readString()!!,
            readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<GroceriesAisleArgs?>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroceriesAisleArgs> = GroceriesAisleArgsCreator()
    }
}
