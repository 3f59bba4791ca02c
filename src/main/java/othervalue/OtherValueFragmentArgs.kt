/*
 * Makes the fragment's arguments parcelable by handing both writing and reading to
 * OtherValueConfigurationArgs, so the parcel holds only that object's data.
 */
package othervalue

import android.os.Parcel
import android.os.Parcelable
import othervalue.configuration.OtherValueConfigurationArgs

data class OtherValueFragmentArgs(val otherValueConfigurationArgs: OtherValueConfigurationArgs): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay in step with createFromParcel, which reads the same layout back through the
        // configuration creator.
        otherValueConfigurationArgs.writeToParcel(out,flags)
    }

    class OtherValueFragmentArgsCreator: Parcelable.Creator<OtherValueFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): OtherValueFragmentArgs {
            return OtherValueFragmentArgs(OtherValueConfigurationArgs.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<OtherValueFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherValueFragmentArgs> = OtherValueFragmentArgsCreator()
    }
}
