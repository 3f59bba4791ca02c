/*
 * Holds the arguments for a balance-migration dialog and makes them Parcelable by hand.
 * writeToParcel writes the balance, the voucher type's enum name and the callback in that order,
 * and ArgsCreator reads them back in the same order, so both sides must change together.
 */
package app.factory.menu

import android.os.Parcel
import android.os.Parcelable
import app.payment.VoucherType
import java.io.Serializable
import java.math.BigDecimal

data class MigrateBalanceDialogArgs(
        val balanceAvailable: BigDecimal,
        val type: VoucherType,
        val migrateBlock: (String, String, Long, String, String) -> Unit
) : Parcelable {

    override fun describeContents(): kotlin.Int = 0

    override fun writeToParcel(out: Parcel, flags: kotlin.Int) {
        out.writeSerializable(balanceAvailable)
        out.writeString(type.name)
        // The callback must be Serializable at runtime; otherwise this cast throws
        // ClassCastException.
        out.writeSerializable(migrateBlock as Serializable)
    }

    override fun toString(): kotlin.String = "QuavoNorMigrateBalanceDialogArgs(" +
            "balanceAvailable=$balanceAvailable, " +
            "type=$type, " +
            "migrateBlock=$migrateBlock)"

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<MigrateBalanceDialogArgs> = ArgsCreator()
    }

    class ArgsCreator : Parcelable.Creator<MigrateBalanceDialogArgs> {

        override fun createFromParcel(parcel: Parcel): MigrateBalanceDialogArgs =
            MigrateBalanceDialogArgs(
                balanceAvailable = parcel.readSerializable() as BigDecimal,
                type = VoucherType.valueOf(parcel.readString()!!),
                migrateBlock = parcel.readSerializable() as (String, String, Long, String, String) -> Unit
            )

        override fun newArray(size: kotlin.Int): Array<MigrateBalanceDialogArgs?> =
                arrayOfNulls(size)
    }
}
