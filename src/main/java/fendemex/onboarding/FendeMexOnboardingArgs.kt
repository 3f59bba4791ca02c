/*
 * Passes the merchant id into the onboarding screen as a Parcelable. It writes the id as one
 * string, and Android reads it back through the CREATOR field.
 */
package fendemex.onboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * Args for Scan & Go Onboarding screen
 */
data class FendeMexOnboardingArgs(val merchantId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(merchantId)
    }

    class ArgsCreator : Parcelable.Creator<FendeMexOnboardingArgs> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. A null string read back
         * throws because of the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): FendeMexOnboardingArgs =
            FendeMexOnboardingArgs(
                merchantId = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<FendeMexOnboardingArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FendeMexOnboardingArgs> = ArgsCreator()
    }
}
