/*
 * Parcels the handshake dialog arguments in a fixed order: strings, the delivery flag as an int,
 * then a presence marker before the optional code source. createFromParcel reads them back in the
 * same sequence. sourceOfCode gives callers a non-null source even when source is null.
 */
package handshake.ui2

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.order.delivery.commons.domain.model.HandshakeSourceOfCode
import br.com.miretec.order.delivery.commons.domain.model.orDefault
import handshake.navigation.HandshakeAccessPoint

data class HandshakeDialogArgs(
    val orderUuid: String,
    val driverUuid: String?,
    val accessPoint: HandshakeAccessPoint,
    val handshakeCode: String,
    val isDelivery: Boolean,
    private val source: HandshakeSourceOfCode?
) : Parcelable {

    // Source of the code, falling back to the default when none was given
    val sourceOfCode = source.orDefault()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderUuid)
        // driverUuid may be null without a marker, since Parcel.writeString accepts null and
        // readString returns it.
        writeString(driverUuid)
        writeString(accessPoint.name)
        writeString(handshakeCode)
        // The flag is stored as 1 or 0, and on reading any non-zero int counts as true.
        writeInt(if (isDelivery) 1 else 0)
        // The marker tells the reader whether a name follows. A null source writes only 0, and
        // reading 0 gives null without consuming a string. A present source writes 1 and then its
        // enum name, which valueOf turns back into the constant.
        if (source == null) writeInt(0) else {
            writeInt(1)
            writeString(source.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<HandshakeDialogArgs> {
        override fun createFromParcel(parcel: Parcel) = HandshakeDialogArgs(
            orderUuid = parcel.readString()!!,
            driverUuid = parcel.readString(),
            accessPoint = HandshakeAccessPoint.valueOf(parcel.readString()!!),
            handshakeCode = parcel.readString()!!,
            isDelivery = parcel.readInt() != 0,
            source = if (parcel.readInt() == 0) null else HandshakeSourceOfCode.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<HandshakeDialogArgs?>(size)
    }

    override fun toString() = "HandshakeDialogArgs(" +
        "orderUuid=$orderUuid, " +
        "driverUuid=$driverUuid, " +
        "accessPoint=$accessPoint, " +
        "handshakeCode=$handshakeCode, " +
        "isDelivery=$isDelivery, " +
        "source=$source)"
}
