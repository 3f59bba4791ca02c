/*
 * Parcels an order uuid and a Screen value. The screen is written by its enum name and rebuilt
 * with Screen.valueOf, and both methods keep the uuid-then-name order.
 */
package app.navargs

import android.os.Parcel
import android.os.Parcelable
import app.analytics9.Screen

data class FallbackWaitingArgs(
    val orderUuid: String,
    val accessPoint: Screen,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderUuid)
        // Writing the name rather than the ordinal ties the parcel to constant names. valueOf
        // throws if a stored name no longer matches any constant.
        out.writeString(accessPoint.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FallbackWaitingArgs> {
            override fun createFromParcel(parcel: Parcel): FallbackWaitingArgs {
                return FallbackWaitingArgs(
                    orderUuid = parcel.readString()!!,
                    accessPoint = Screen.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<FallbackWaitingArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
