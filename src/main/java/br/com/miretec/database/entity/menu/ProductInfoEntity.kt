/*
 * Holds a product quantity with its unit, carries both through an Android Parcel, and formats the
 * quantity for display with a comma as the decimal separator.
 */
package br.com.miretec.database.entity.menu

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ProductInfoEntity(
    val quantity: BigDecimal,
    val unit: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them, so changing one side alone
     * would misread the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(quantity)
        out.writeString(unit)
    }

    class Creator : Parcelable.Creator<ProductInfoEntity> {
        override fun createFromParcel(parcel: Parcel) = ProductInfoEntity(
            quantity = parcel.readSerializable() as BigDecimal,
            unit = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductInfoEntity>(size)
    }

    companion object {
        private const val DECIMAL_SEPARATOR = "."
        private const val DECIMAL_FORMATED_SEPARATOR = ","

        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfoEntity> = Creator()
    }

    /**
     * Exact whole numbers lose their scale, so 3.00 becomes "3"; 2.50 has a nonzero fraction, so
     * toBigIntegerExact throws, the BigDecimal text is kept, and it becomes "2,50".
     */
    fun formatQuantity(): String {
        // Whole quantities are shown without a fractional part
        val number: Number = try {
            quantity.toBigIntegerExact()
        } catch (e: ArithmeticException) {
            quantity
        }
        return number.toString()
            .replace(DECIMAL_SEPARATOR, DECIMAL_FORMATED_SEPARATOR)
    }

    /**
     * Info is shown only when a unit is present and the quantity is strictly positive.
     */
    fun shouldShowInfo() = !unit.isBlank() && quantity > BigDecimal.ZERO
}
