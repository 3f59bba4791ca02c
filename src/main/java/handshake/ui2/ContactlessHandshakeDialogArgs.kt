/*
 * Carries the contactless handshake dialog's five arguments through a Parcel. Each field is
 * written as a string in a fixed order and read back in that same order. The trigger enum travels
 * as its constant name and is rebuilt with valueOf.
 */
package handshake.ui2

import android.os.Parcel
import android.os.Parcelable
import handshake.navigation.HandshakeTrigger

data class ContactlessHandshakeDialogArgs(
    val code: String,
    val driverName: String,
    val orderUuid: String,
    val resultKey: String,
    val accessPoint: HandshakeTrigger
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel, because a Parcel has no
     * field names; swapping two lines would put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(driverName)
        writeString(orderUuid)
        writeString(resultKey)
        writeString(accessPoint.name)
    }

    companion object CREATOR : Parcelable.Creator<ContactlessHandshakeDialogArgs> {
        /**
         * Each value is read with !!, so a null string in the parcel throws. A trigger name that
         * matches no HandshakeTrigger constant also makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = ContactlessHandshakeDialogArgs(
            code = parcel.readString()!!,
            driverName = parcel.readString()!!,
            orderUuid = parcel.readString()!!,
            resultKey = parcel.readString()!!,
            accessPoint = HandshakeTrigger.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ContactlessHandshakeDialogArgs?>(size)
    }

    override fun toString() = "ContactlessHandhakeDialogArgs(" +
        "code=$code, " +
        "driverName=$driverName, " +
        "orderUuid=$orderUuid, " +
        "resultKey=$resultKey, " +
        "accessPoint=$accessPoint" +
        ")"
}
