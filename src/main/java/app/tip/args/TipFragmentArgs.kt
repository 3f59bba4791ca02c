/*
 * Carries the tip screen's arguments across a Parcel. Fields are written in a fixed order that
 * createFromParcel must read back identically. The enum travels as its name, the nullable chip
 * index uses a presence flag, and the BigDecimal goes through Java serialization.
 */
package app.tip.args

import android.os.Parcel
import android.os.Parcelable
import app.factory.state.AccessPoint2
import java.math.BigDecimal

data class TipFragmentArgs(
    val orderUuid: String,
    val restaurantName: String,
    val restaurantUuid: String,
    val driverName: String,
    val driverPhoto: String,
    val driverUuid: String,
    val accessPoint: AccessPoint2,
    val driverType: String,
    val isTipsNewHomescreenEnabled: Boolean = false,
    val preSelectedChipIndex: Int? = 0,
    val accessPointWithOrderStatus: String? = null,
    val customValueSelected: BigDecimal? = null
) : Parcelable {
    /**
     * This write order is the parcel layout: adding or moving a write without the same change in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
        out.writeString(restaurantName)
        out.writeString(restaurantUuid)
        out.writeString(driverName)
        out.writeString(driverPhoto)
        out.writeString(driverUuid)
        // Stored as the constant name, so renaming an AccessPoint2 constant makes valueOf throw on
        // parcels that carry the old name.
        out.writeString(accessPoint.name)
        out.writeString(driverType)
        out.writeInt(if (isTipsNewHomescreenEnabled) 1 else 0)
        // A marker int comes before the value: null writes only 0, while 3 writes 1 and then 3, so
        // the reader knows whether a second int follows.
        preSelectedChipIndex?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(accessPointWithOrderStatus)
        out.writeSerializable(customValueSelected)
    }

    override fun describeContents() = 0

    class TipFragmentArgsCreator : Parcelable.Creator<TipFragmentArgs> {
        override fun createFromParcel(source: Parcel): TipFragmentArgs {
            return TipFragmentArgs(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                AccessPoint2.valueOf(source.readString()!!),
                source.readString()!!,
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<TipFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipFragmentArgs> = TipFragmentArgsCreator()
    }
}
