/*
 * Parcels the outcome of a voucher flow started from discovery content: an id, an optional list
 * name and the entry point kind. writeToParcel stores the enum by its name, and CREATOR reads the
 * fields back in the same order, restoring the enum with valueOf.
 */
package voucher3

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel
import app.screen2.VoucherKind

data class DiscoveryContentVoucherPluginResult(
    val discoveryId: String,
    val listName: String?,
    val accessPoint: VoucherKind
) : ParcelableModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discoveryId)
        dest.writeString(listName)
        dest.writeString(accessPoint.name)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<DiscoveryContentVoucherPluginResult> = object : Parcelable.Creator<DiscoveryContentVoucherPluginResult> {
            // A null parcel or a missing discoveryId throws here; only listName may come back
            // null.
            override fun createFromParcel(source: Parcel?): DiscoveryContentVoucherPluginResult {
                return DiscoveryContentVoucherPluginResult(
                    source!!.readString()!!,
                    source.readString(),
                    VoucherKind.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<DiscoveryContentVoucherPluginResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
