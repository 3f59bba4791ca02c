/*
 * Parcels a restaurant voucher result as its uuid followed by the analytics page name. CREATOR
 * reads the two values back in that order and rebuilds the page with valueOf.
 */
package voucher3

import android.os.Parcel
import android.os.Parcelable
import app.menu.AnalyticsPage
import app.payment.base.ParcelableModel

data class RestaurantVoucherPluginResult(
    val restaurantUuid: String,
    val accessPoint: AnalyticsPage
) : ParcelableModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(restaurantUuid)
        dest.writeString(accessPoint.name)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<RestaurantVoucherPluginResult> = object : Parcelable.Creator<RestaurantVoucherPluginResult> {
            override fun createFromParcel(source: Parcel?): RestaurantVoucherPluginResult {
                // Both strings are asserted non-null, so a parcel lacking either one throws on
                // read, and an unknown page name makes valueOf throw.
                return RestaurantVoucherPluginResult(source!!.readString()!!, AnalyticsPage.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<RestaurantVoucherPluginResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
