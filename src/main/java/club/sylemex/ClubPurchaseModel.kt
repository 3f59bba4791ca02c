/*
 * Holds a purchase id and an optional voucher, and carries both across Android Parcels.
 * writeToParcel emits the id, then a 1 or 0 presence flag, then the voucher's own fields.
 * PurchaseModelCreator reads them back in exactly that order and hands the voucher fields to
 * VoucherModel.CREATOR. Equality and hashing cover both properties, so two instances match only
 * when their vouchers are also equal field by field.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

class ClubPurchaseModel(
        private val id: String,
        val voucher: VoucherModel?
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubPurchaseModel) return false

        if (id != other.id) return false
        if (voucher != other.voucher) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (voucher?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Writes 1 when a voucher exists and 0 when it is null; on 0 the reader skips voucher
        // parsing entirely.
        out.writeInt(voucher?.let { return@let 1 } ?: 0)
        voucher?.writeToParcel(out, flags)
    }

    override fun toString(): String {
        return "GarroRexPurchaseModel(" +
                "id=$id, " +
                "voucher=$voucher" +
                ")"
    }

    class PurchaseModelCreator : Parcelable.Creator<ClubPurchaseModel> {
        override fun createFromParcel(parcel: Parcel): ClubPurchaseModel {
            // Kotlin evaluates the arguments left to right, which matches the write order: id,
            // flag, then voucher. A null id string fails the !! assertion.
            return ClubPurchaseModel(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else VoucherModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ClubPurchaseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubPurchaseModel> = PurchaseModelCreator()
    }
}
