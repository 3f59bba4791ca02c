/*
 * Carries five gift card detail values between Android components as a Parcelable, with
 * value-based equality, hashing and a readable string form. writeToParcel writes the four strings
 * and then the amount. CREATOR.createFromParcel reads them back in that same order to rebuild an
 * equal instance, so changing the order on only one side would swap fields.
 */
package giftcard.redeem

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class GiftCardDetailsArgs(
    val formattedValue: String,
    val giftCard: String,
    val expiresAt: String,
    val walletAccountId: String,
    val value: BigDecimal
) : Parcelable {

    override fun describeContents(): Int =
        0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardDetailsArgs) return false

        if (formattedValue != other.formattedValue) return false
        if (giftCard != other.giftCard) return false
        if (expiresAt != other.expiresAt) return false
        if (walletAccountId != other.walletAccountId) return false
        // BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two otherwise
        // identical instances unequal.
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formattedValue.hashCode()
        // Combines the same five fields that equals compares, each step multiplying by 31, so
        // equal instances get the same hash.
        result = 31 * result + giftCard.hashCode()
        result = 31 * result + expiresAt.hashCode()
        result = 31 * result + walletAccountId.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String =
        "MidaTiaDetailsBottomSheetDialogArgs(" +
                "formattedValue=$formattedValue, " +
                "giftCard=$giftCard, " +
                "expiresAt=$expiresAt, " +
                "walletAccountId=$walletAccountId, " +
                "value=$value" +
                ")"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(formattedValue)
        out.writeString(giftCard)
        out.writeString(expiresAt)
        out.writeString(walletAccountId)
        out.writeSerializable(value)
    }

    companion object CREATOR : Parcelable.Creator<GiftCardDetailsArgs> {

        override fun createFromParcel(parcel: Parcel): GiftCardDetailsArgs {
            // Each !! throws NullPointerException if the parcel held a null string at that
            // position.
            val formattedValue = parcel.readString()!!
            val giftCard = parcel.readString()!!
            val expiresAt = parcel.readString()!!
            val walletAccountId = parcel.readString()!!
            // The amount travels as a Java-serialized object, so this cast fails if anything else
            // was written in that slot.
            val value = parcel.readSerializable() as BigDecimal

            return GiftCardDetailsArgs(formattedValue, giftCard, expiresAt, walletAccountId, value)
        }

        override fun newArray(size: Int): Array<GiftCardDetailsArgs?> =
            arrayOfNulls(size)
    }
}
