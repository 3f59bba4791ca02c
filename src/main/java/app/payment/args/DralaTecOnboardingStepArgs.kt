/*
 * Wraps one onboarding step UI model as Parcelable arguments; writing and reading both hand off
 * entirely to that model, so the parcel holds only the model's own data.
 */
package app.payment.args

import android.os.Parcel
import android.os.Parcelable
import app.payment.card.DralaTecOnboardingStepUiModel
import kotlinx.parcelize.parcelableCreator

data class DralaTecOnboardingStepArgs(
	val uiModel: DralaTecOnboardingStepUiModel,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
		    uiModel.writeToParcel(out, flags)
    }
    companion object CREATOR : Parcelable.Creator<DralaTecOnboardingStepArgs> {
		/**
		 * Reads with the model type's own creator, which mirrors the delegated write on the same
		 * parcel.
		 */
		override fun createFromParcel(parcel: Parcel) =
			DralaTecOnboardingStepArgs(
                parcelableCreator<DralaTecOnboardingStepUiModel>().createFromParcel(parcel)
            )
        override fun newArray(size: Int) = arrayOfNulls<DralaTecOnboardingStepArgs?>(size)
    }
}
