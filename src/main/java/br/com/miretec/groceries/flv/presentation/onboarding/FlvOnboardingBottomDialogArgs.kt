package br.com.miretec.groceries.flv.presentation.onboarding

import android.os.Parcel
import android.os.Parcelable

/** Arguments of the FLV onboarding sheet: the merchants it is shown for. */
data class FlvOnboardingBottomDialogArgs(val merchantIds: List<String>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(merchantIds)
    }

    companion object CREATOR : Parcelable.Creator<FlvOnboardingBottomDialogArgs> {
        override fun createFromParcel(source: Parcel): FlvOnboardingBottomDialogArgs =
            FlvOnboardingBottomDialogArgs(source.createStringArrayList().orEmpty())

        override fun newArray(size: Int): Array<FlvOnboardingBottomDialogArgs?> = arrayOfNulls(size)
    }
}
