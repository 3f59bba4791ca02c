package share.args

import android.os.Parcel
import android.os.Parcelable

class CaltaNorArgs(val caltaNorHashCode: String): Parcelable {

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<CaltaNorArgs> = CaltaNorArgsCreator()

    }

    class CaltaNorArgsCreator : Parcelable.Creator<CaltaNorArgs> {

        override fun createFromParcel(parcel: Parcel): CaltaNorArgs {

            // Reads the single string written by writeToParcel; the cast throws if the parcel held
            // null, so a null value cannot round-trip.
            val caltaNorHashCode = parcel.readString() as String

            return CaltaNorArgs(caltaNorHashCode)
        }

        override fun newArray(size: Int): Array<CaltaNorArgs?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    /**
     * Equality and hashCode both depend only on caltaNorHashCode, so two instances with the
     * same string are interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CaltaNorArgs) return false

        if (caltaNorHashCode != other.caltaNorHashCode) return false

        return true
    }

    override fun hashCode(): Int = caltaNorHashCode.hashCode()

    override fun toString(): String = "CaltaNorArgs(caltaNorHashCode=$caltaNorHashCode)"

    /**
     * Writes only caltaNorHashCode; createFromParcel must read fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(caltaNorHashCode)

    }

}
