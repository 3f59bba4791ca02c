/*
 * Carries a request code, an optional filter option and an optional selected value to the slider
 * filter dialog inside a Parcel. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package filter.ui

import android.os.Parcel
import android.os.Parcelable
import app.filter.CodedNamedItem

data class SliderFilterDialogArgs(
        val requestCode: String?,
        val filterOption: CodedNamedItem?,
        val selectedValue: Double?,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestCode)
        out.writeParcelable(filterOption, flags)
        // Parcel has no nullable double, so an int flag comes first. A flag of 0 means null and no
        // double follows, while 1 means a double follows.
        if (selectedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(selectedValue)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SliderFilterDialogArgs> =
                object : Parcelable.Creator<SliderFilterDialogArgs> {
                    override fun createFromParcel(parcel: Parcel): SliderFilterDialogArgs {
                        // The flag is read before the double. For example, a parcel written with
                        // 2.5 holds 1 then 2.5 and yields 2.5.
                        return SliderFilterDialogArgs(
                                parcel.readString(),
                                parcel.readParcelable<CodedNamedItem>(SliderFilterDialogArgs::class.java.classLoader),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                        )
                    }

                    override fun newArray(size: Int): Array<SliderFilterDialogArgs?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
