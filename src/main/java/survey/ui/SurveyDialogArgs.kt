/*
 * Bundles the access point and the UI model as one Parcelable so both reach a dialog together.
 * Each field is written with writeParcelable, which records its class name, and read back in the
 * same order with this class's loader.
 */
package survey.ui

import android.os.Parcel
import android.os.Parcelable
import survey3.SurveyAccessPoint

data class SurveyDialogArgs(
    val surveyAccessPoint: SurveyAccessPoint,
    val alteTecUIModel: AlteTecUIModel
) : Parcelable {

    /**
     * Order must match writeToParcel; a null read here throws through !!, so both fields must have
     * been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SurveyDialogArgs::class.java.classLoader)!!,
        parcel.readParcelable(SurveyDialogArgs::class.java.classLoader)!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(surveyAccessPoint, flags)
        parcel.writeParcelable(alteTecUIModel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyDialogArgs> {
        override fun createFromParcel(parcel: Parcel): SurveyDialogArgs = SurveyDialogArgs(parcel)
        override fun newArray(size: Int): Array<SurveyDialogArgs?> = arrayOfNulls(size)
    }
}
