/*
 * Carries one order's driver details and writes them to, and reads them back from, an Android
 * Parcel. writeToParcel and the creator must keep the same six-field order, and both enums travel
 * as their constant names.
 */
package app.driver2

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.order.delivery.commons.domain.model.DriverType

data class DriverInfoData(
    val accessPoint: AccessPoint2 = AccessPoint2.PHOTO,
    val orderUuid: String,
    val driverName: String,
    val driverPhotoUrl: String,
    val driverType: DriverType,
    val triggerFrom: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // Writes the enum constant name, not its display value, so that the creator's valueOf can
        // restore it; reordering these writes breaks reading.
        out.writeString(accessPoint.name)
        out.writeString(orderUuid)
        out.writeString(driverName)
        out.writeString(driverPhotoUrl)
        out.writeString(driverType.name)
        out.writeString(triggerFrom)
    }

    /**
     * Each constant carries a display string, but only the constant name goes into the parcel.
     */
    enum class AccessPoint2(val value: String) {
        PHOTO("Photo"),
        DRIVER_INFO("Name"),
        SEE_MORE("Link");
    }

    class DriverInfoCreator : Parcelable.Creator<DriverInfoData> {
        override fun createFromParcel(parcel: Parcel): DriverInfoData {
            // Reads the fields in write order; a null string throws, and an unknown enum name
            // makes valueOf throw IllegalArgumentException.
            return DriverInfoData(
                accessPoint = AccessPoint2.valueOf(parcel.readString()!!),
                orderUuid = parcel.readString()!!,
                driverName = parcel.readString()!!,
                driverPhotoUrl = parcel.readString()!!,
                driverType = DriverType.valueOf(parcel.readString()!!),
                triggerFrom = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DriverInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverInfoData> = DriverInfoCreator()
    }
}
