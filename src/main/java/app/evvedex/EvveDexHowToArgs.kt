/*
 * Carries the uuid and access point for the EvveDex how-to screen across a Parcel. The LoadState
 * is written as its enum name and restored with valueOf.
 */
package app.evvedex

import android.os.Parcel
import android.os.Parcelable
import app.navigation3.LoadState

data class EvveDexHowToArgs(
    val uuid: String,
    val accessPoint: LoadState
) : Parcelable {

    class ArgsCreator : Parcelable.Creator<EvveDexHowToArgs> {
        override fun createFromParcel(source: Parcel): EvveDexHowToArgs =
            EvveDexHowToArgs(
                uuid = source.readString()!!,
                accessPoint = LoadState.valueOf(source.readString()!!)
            )

        override fun newArray(size: Int): Array<EvveDexHowToArgs?> =
            arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(accessPoint.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveDexHowToArgs> = ArgsCreator()
    }
}
