/*
 * Carries one replacement product's text, prices, tags, locale and quantity between Android
 * components by flattening it into a Parcel. writeToParcel emits the fields in a fixed order and
 * the nested creator reads them back in exactly that order, so both must change together. Strings
 * and the tag list use Parcel's own writers, while the BigDecimal prices and the Locale travel as
 * Serializable objects.
 */
package app.groceries.replacement

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Locale

data class ReplacementItemArgs(
    val id: String?,
    val code: String,
    val description: String?,
    val details: String?,
    val logoUrl: String?,
    val unitPrice: BigDecimal,
    val unitOriginalPrice: BigDecimal?,
    val unitMinPrice: BigDecimal?,
    val minimumPromotionalPrice: BigDecimal?,
    val promotionalPrice: BigDecimal?,
    val tags: List<String>?,
    val merchantLocale: Locale,
    val quantity: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(description)
        dest.writeString(details)
        dest.writeString(logoUrl)
        // BigDecimal has no dedicated Parcel writer, so it goes through Java serialization; a null
        // optional price is written as null and comes back as null through the matching
        // BigDecimal? cast.
        dest.writeSerializable(unitPrice)
        dest.writeSerializable(unitOriginalPrice)
        dest.writeSerializable(unitMinPrice)
        dest.writeSerializable(minimumPromotionalPrice)
        dest.writeSerializable(promotionalPrice)
        // A null tag list is written as a null list and createStringArrayList returns null for it,
        // so null and empty tags stay distinct.
        dest.writeStringList(tags)
        dest.writeSerializable(merchantLocale)
        dest.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementItemArgs> = ReplacementItemCreator()

        internal class ReplacementItemCreator : Parcelable.Creator<ReplacementItemArgs> {
            override fun createFromParcel(source: Parcel): ReplacementItemArgs {
                // Arguments are read positionally, so reordering any write call shifts every later
                // read; a null code throws here because the field is non-null.
                return ReplacementItemArgs(
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as BigDecimal,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.createStringArrayList(),
                    source.readSerializable() as Locale,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReplacementItemArgs?> = arrayOfNulls(size)
        }
    }
}
