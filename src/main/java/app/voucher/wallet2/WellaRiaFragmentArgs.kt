/*
 * Carries a WellaRiaContext as fragment arguments through a Parcel, writing it as one generic
 * value and reading it back with this class's loader.
 */
package app.voucher.wallet2

import android.os.Parcel
import android.os.Parcelable
import app.voucher.wallet.WellaRiaContext

data class WellaRiaFragmentArgs(val wellaRiaContext: WellaRiaContext) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue tags the value with its type, which readValue in createFromParcel needs to
        // rebuild it, so writer and reader must stay in step.
        out.writeValue(this.wellaRiaContext)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WellaRiaFragmentArgs> = object : Parcelable.Creator<WellaRiaFragmentArgs> {
            override fun createFromParcel(parcel: Parcel): WellaRiaFragmentArgs {
                // This class's loader lets readValue rebuild WellaRiaContext. A null value
                // fails the non-null cast.
                return WellaRiaFragmentArgs(parcel.readValue(WellaRiaFragmentArgs::class.java.getClassLoader()) as WellaRiaContext)
            }

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<WellaRiaFragmentArgs?> {
                return arrayOfNulls<WellaRiaFragmentArgs>(size)
            }
        }
    }
}
