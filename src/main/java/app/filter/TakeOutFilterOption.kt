/*
 * Models the take-out filter option. Its code defaults to the name of FilterType.TAKEOUT, and it
 * carries a shouldCountInFilter flag. It is stored in a Parcel as two strings and one int, read
 * back in the same order.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

data class TakeOutFilterOption(
    override val code: String = FilterType.TAKEOUT.name,
    override val name: String = "Pra retirar",
    val shouldCountInFilter: Boolean = false
) : CodedNamedItem, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Code is written before name here, unlike the other option classes. The creator passes
        // the two strings by position, which matches the constructor's code-first parameter order.
        out.writeString(code)
        out.writeString(name)
        out.writeInt(if (shouldCountInFilter) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TakeOutFilterOption> = TakeOutFilterOptionCreator()
    }

    class TakeOutFilterOptionCreator: Parcelable.Creator<TakeOutFilterOption> {
        override fun createFromParcel(parcel: Parcel): TakeOutFilterOption {
            return TakeOutFilterOption(
                parcel.readString()!!,
                parcel.readString()!!,
                shouldCountInFilter = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TakeOutFilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
