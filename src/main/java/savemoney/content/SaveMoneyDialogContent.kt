/*
 * Carries a merchant's id, address, distance, map coordinates for merchant and user, and a
 * delivery fee across Android components as a Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order and encoding, or every later field is misread.
 */
package savemoney.content

import android.os.Parcel
import android.os.Parcelable
import app.map.LatLng2
import java.math.BigDecimal

data class SaveMoneyDialogContent(
    val merchantUuid: String,
    val merchantAddress: String?,
    val merchantDistance: Double?,
    val merchantMarkerCoord: LatLng2?,
    val userMarkerCoord: LatLng2?,
    val deliveryFee: BigDecimal?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantUuid)
        out.writeString(merchantAddress)
        // Parcel has no nullable double, so a 0/1 flag int goes first. createFromParcel reads that
        // flag and skips readDouble when it is 0.
        if (merchantDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(merchantDistance)
        }
        out.writeParcelable(merchantMarkerCoord, flags)
        out.writeParcelable(userMarkerCoord, flags)
        // The fee goes through Java serialization, so a null fee comes back as null through the
        // BigDecimal? cast.
        out.writeSerializable(deliveryFee)
    }

    companion object CREATOR : Parcelable.Creator<SaveMoneyDialogContent> {
        override fun createFromParcel(parcel: Parcel): SaveMoneyDialogContent {
            // readString()!! throws if the uuid slot holds null. The non-null merchantUuid type
            // keeps writeToParcel from producing that.
            return SaveMoneyDialogContent(
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(SaveMoneyDialogContent::class.java.classLoader),
                parcel.readParcelable(SaveMoneyDialogContent::class.java.classLoader),
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<SaveMoneyDialogContent?> {
            return arrayOfNulls(size)
        }
    }
}
