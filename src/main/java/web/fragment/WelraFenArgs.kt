/*
 * Carries a web page's URL, modal flag and access point through an Android Parcel by hand.
 * writeToParcel writes the URL, the flag as 1 or 0, then the destination's name. createFromParcel
 * must read them back in exactly that order.
 */
package web.fragment

import android.os.Parcel
import android.os.Parcelable
import app.navigation2.Destination

data class WelraFenArgs(
    val pageUrl: String,
    val isModal: Boolean,
    val accessPoint: Destination
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WelraFenArgs> {
            override fun createFromParcel(parcel: Parcel): WelraFenArgs =
                WelraFenArgs(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    Destination.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<WelraFenArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageUrl)
        out.writeInt(if (isModal) 1 else 0)
        out.writeString(accessPoint.name)
    }
}
