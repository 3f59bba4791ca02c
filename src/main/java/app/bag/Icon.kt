/*
 * Pairs an integer icon value with a Lottie JSON string that defaults to empty, with value-based
 * equality and Parcelable support.
 */
package app.bag

import android.os.Parcel
import android.os.Parcelable

class Icon(
    val icon: Int,
    val lottieJson: String = ""
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Icon) return false

        if (icon != other.icon) return false
        if (lottieJson != other.lottieJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + lottieJson.hashCode()
        return result
    }

    override fun toString(): String = "Icon(icon=$icon, lottieJson=$lottieJson)"

    /**
     * The int is written before the string, and createFromParcel must read them in that order;
     * NavDomain also embeds these two values inline in its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(lottieJson)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Icon> {
        /**
         * The non-null assertion throws if the parcel holds a null where the lottieJson string is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel) = Icon(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Icon>(size)
    }
}
