/*
 * Carries a nullable type and a destination as Parcelable fragment arguments, written by
 * writeToParcel and rebuilt by ArgsCreator, which is exposed as CREATOR.
 */
package payment.ui

import android.os.Parcel
import android.os.Parcelable
import dralatec.DralaTecDestination
import dralatec.navigation.DralaTecType

data class DralaTecValueFragmentArgs(
    val dralaTecType: DralaTecType?,
    val accessPoint: DralaTecDestination
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nullable type is written as a flag int, 0 for null, or 1 followed by the enum name;
     * createFromParcel must read the fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (dralaTecType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(dralaTecType.name)
        }

        out.writeParcelable(accessPoint, flags)
    }

    class ArgsCreator : Parcelable.Creator<DralaTecValueFragmentArgs> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): DralaTecValueFragmentArgs {
            // A name that matches no enum constant makes valueOf throw, and a null destination
            // fails the !! check.
            return DralaTecValueFragmentArgs(
                if (parcel.readInt() == 0) null else DralaTecType.valueOf(parcel.readString()!!),
                parcel.readParcelable<DralaTecDestination>(
                    DralaTecValueFragmentArgs::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<DralaTecValueFragmentArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DralaTecValueFragmentArgs> = ArgsCreator()
    }
}
