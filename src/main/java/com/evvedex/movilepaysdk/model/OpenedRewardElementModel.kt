/*
 * Turns a reward element into an Android Parcel and back: its identifier, icon, labels and
 * optional navigation action. The parcel holds no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

data class OpenedRewardElementModel(
    val identifier: String?,
    val icon: CommonRewardIcon,
    val labels: LabelModel,
    val action: NavigationAction?
): Elements(identifier) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        // Icon and labels are written inline with no null marker or type tag, so the reader calls
        // their CREATOR directly and neither may be null.
        icon.writeToParcel(parcel, 0)
        labels.writeToParcel(parcel, 0)
        // writeParcelable records the class name and also accepts null, so a missing action comes
        // back as null.
        parcel.writeParcelable(action, flags)
    }

    companion object CREATOR : Parcelable.Creator<OpenedRewardElementModel> {
        override fun createFromParcel(parcel: Parcel): OpenedRewardElementModel {
            return OpenedRewardElementModel(
                parcel.readString(),
                CommonRewardIcon.CREATOR.createFromParcel(parcel),
                LabelModel.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(OpenedRewardElementModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OpenedRewardElementModel?> {
            return arrayOfNulls(size)
        }
    }
}
