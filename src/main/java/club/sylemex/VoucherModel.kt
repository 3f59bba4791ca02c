/*
 * Holds a voucher id, optional code and campaign details, and carries them across Android Parcels.
 * writeToParcel emits the five strings in constructor order. VoucherModelCreator reads them back
 * in the same order, so the two lists must change together. ClubPurchaseModel embeds these fields
 * directly after its presence flag. Equality and hashing use all five properties, including the
 * private campaign code and description.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

class VoucherModel(
        private val id: String,
        val code: String?,
        val campaignId: String?,
        private val campaignCode: String?,
        private val campaignDescription: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherModel) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (campaignId != other.campaignId) return false
        if (campaignCode != other.campaignCode) return false
        if (campaignDescription != other.campaignDescription) return false

        return true
    }

    /**
     * Null fields add 0, so a voucher with only an id hashes to id.hashCode() times 31 to the
     * fourth, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        result = 31 * result + (campaignCode?.hashCode() ?: 0)
        result = 31 * result + (campaignDescription?.hashCode() ?: 0)
        return result
    }

    /**
     * Parcel.writeString accepts null, so the four optional fields round-trip as null. Only id
     * must be non-null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        out.writeString(campaignId)
        out.writeString(campaignCode)
        out.writeString(campaignDescription)
    }

    override fun toString(): String {
        return "GarroRexVoucherModel(" +
                "id=$id, " +
                "code=$code, " +
                "campaignId=$campaignId, " +
                "campaignCode=$campaignCode, " +
                "campaignDescription=$campaignDescription" +
                ")"
    }

    class VoucherModelCreator : Parcelable.Creator<VoucherModel> {
        override fun createFromParcel(parcel: Parcel): VoucherModel {
            // The reads follow the write order. The first read asserts non-null for id and throws
            // if a null was written there.
            return VoucherModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VoucherModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherModel> = VoucherModelCreator()
    }
}
