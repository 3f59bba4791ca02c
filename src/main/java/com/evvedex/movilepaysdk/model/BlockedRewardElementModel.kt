/*
 * Element holding an optional identifier, a reward icon and labels. It is made parcelable by
 * chaining the nested types' own writers and creators.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class BlockedRewardElementModel(
    val identifier: String?,
    val icon: CommonRewardIcon,
    val labels: LabelModel
) : Elements(identifier) {
    /**
     * The identifier may be null. The icon and labels are read inline by their CREATORs, so the
     * order identifier, icon, labels must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        CommonRewardIcon.CREATOR.createFromParcel(parcel) as CommonRewardIcon,
        LabelModel.CREATOR.createFromParcel(parcel) as LabelModel
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        icon.writeToParcel(parcel, 0)
        labels.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BlockedRewardElementModel> {
            override fun createFromParcel(parcel: Parcel) = BlockedRewardElementModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<BlockedRewardElementModel>(size)
        }
    }
}
