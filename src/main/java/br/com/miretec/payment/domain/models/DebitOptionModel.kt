/*
 * Holds one debit option as three non-null strings, asset, brand and banks, which can be passed
 * between Android components as a Parcelable and compared by value. writeToParcel and
 * CREATOR.createFromParcel must agree on the field order: asset, brand, then banks.
 */
package br.com.miretec.payment.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DebitOptionModel(
        val asset: String,
        val brand: String,
        val banks: String
        ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asset)
        parcel.writeString(brand)
        parcel.writeString(banks)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebitOptionModel) return false

        if (asset != other.asset) return false
        if (brand != other.brand) return false
        if (banks != other.banks) return false

        return true
    }

    /**
     * Combines the field hashes with the multiplier 31, so two instances that equals treats as
     * equal also share a hash.
     */
    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + banks.hashCode()
        return result
    }

    override fun toString(): String {
        return "DebitOptionModel(asset=$asset, brand=$brand, banks=$banks)"
    }

    companion object CREATOR : Parcelable.Creator<DebitOptionModel> {
        /**
         * readString() returns a nullable String, and the !! makes a null read throw
         * NullPointerException rather than build a model with null fields.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            DebitOptionModel(
                    asset = readString()!!,
                    brand = readString()!!,
                    banks = readString()!!
            )
        }

        override fun newArray(size: Int): Array<DebitOptionModel?> = arrayOfNulls(size)
    }
}
