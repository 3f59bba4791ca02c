/*
 * Bundles a reward's id, blocked flag, category, icon, labels and optional tag, and parcels the
 * nested models inline by calling their own write and read code in one shared field order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class CommonRewards(
    val id: String,
    val blocked: Boolean = false,
    val category: CommonCategory,
    val icon: CommonRewardIcon,
    val labels: List<CommonRewardLabel>,
    val tag: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        blocked = parcel.readInt() != 0,
        category = CommonCategory.CREATOR.createFromParcel(parcel),
        icon = CommonRewardIcon.CREATOR.createFromParcel(parcel),
        labels = mutableListOf<CommonRewardLabel>().apply {
            // The count written before the labels tells the loop how many to read; a count of 2
            // reads two labels, and a count of 0 leaves the list empty.
            val labelsCount = parcel.readInt()
            var index = 0
            while (index < labelsCount) {
                add(CommonRewardLabel.CREATOR.createFromParcel(parcel))
                index++
            }
        },
        tag = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (blocked) 1 else 0)
        category.writeToParcel(parcel, 0)
        icon.writeToParcel(parcel, 0)
        parcel.writeInt(labels.size)
        labels.forEach { label -> label.writeToParcel(parcel, 0) }
        parcel.writeString(tag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonRewards> {
        override fun createFromParcel(parcel: Parcel): CommonRewards = CommonRewards(parcel)

        override fun newArray(size: Int): Array<CommonRewards?> = arrayOfNulls(size)
    }
}
