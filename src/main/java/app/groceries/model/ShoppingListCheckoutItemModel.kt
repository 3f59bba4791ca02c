/*
 * Parcelable checkout line item carrying price, quantity, merchant and optional scale prices.
 * writeToParcel and the CREATOR must agree field by field. Strings use writeString, the BigDecimal
 * prices go through Java serialization, booleans become ints, and scale prices follow a presence
 * int.
 */
package app.groceries.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ShoppingListCheckoutItemModel(
    val uuid: String?,
    val code: String,
    val ean: String?,
    val description: String?,
    val detail: String?,
    val unitPrice: BigDecimal,
    val unitMinPrice: BigDecimal?,
    val quantity: Int,
    val merchantUuid: String,
    val isComplementChooseNeeded: Boolean,
    val logoUrl: String?,
    val isMarket: Boolean,
    val scalePrices: ScalePrices?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(code)
        out.writeString(ean)
        out.writeString(description)
        out.writeString(detail)
        // BigDecimal goes through writeSerializable; a null unitMinPrice is also written and comes
        // back as null.
        out.writeSerializable(unitPrice)
        out.writeSerializable(unitMinPrice)
        out.writeInt(quantity)
        out.writeString(merchantUuid)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isComplementChooseNeeded) 1 else 0)
        out.writeString(logoUrl)
        out.writeInt(if (isMarket) 1 else 0)

        // Presence flag: 0 when there are no scale prices, 1 when they follow
        if (scalePrices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            scalePrices.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShoppingListCheckoutItemModel> {
        /**
         * Reads the fields in exactly the write order; reading one out of place shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): ShoppingListCheckoutItemModel {
            val uuid = parcel.readString()
            val code = parcel.readString()
            val ean = parcel.readString()
            val description = parcel.readString()
            val detail = parcel.readString()
            val unitPrice = parcel.readSerializable() as BigDecimal
            val unitMinPrice = parcel.readSerializable() as BigDecimal?
            val quantity = parcel.readInt()
            // merchantUuid and code were written from non-null properties, so these !! assertions
            // hold only while writer and reader stay aligned.
            val merchantUuid = parcel.readString()!!
            val isComplementChooseNeeded = parcel.readInt() != 0
            val logoUrl = parcel.readString()
            val isMarket = parcel.readInt() != 0

            // Any value other than 0 means a ScalePrices record follows, for example the 1 written
            // by writeToParcel.
            val hasScalePrices = parcel.readInt()

            // With flag 0 nothing more is read, and the item is built with null scale prices.
            if (hasScalePrices == 0) {
                return ShoppingListCheckoutItemModel(
                    uuid,
                    code!!,
                    ean,
                    description,
                    detail,
                    unitPrice,
                    unitMinPrice,
                    quantity,
                    merchantUuid,
                    isComplementChooseNeeded,
                    logoUrl,
                    isMarket,
                    null
                )
            }

            // Consumes the ScalePrices fields that writeToParcel appended after the flag.
            val scalePrices = ScalePrices.CREATOR.createFromParcel(parcel)

            return ShoppingListCheckoutItemModel(
                uuid,
                code!!,
                ean,
                description,
                detail,
                unitPrice,
                unitMinPrice,
                quantity,
                merchantUuid,
                isComplementChooseNeeded,
                logoUrl,
                isMarket,
                scalePrices
            )
        }

        override fun newArray(size: Int): Array<ShoppingListCheckoutItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
