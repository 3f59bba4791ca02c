package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Title and optional subtitle of a reward element, each with its accessibility text.
 */
data class LabelModel(
    val title: CommonAccessibleText,
    val subtitle: CommonAccessibleText?
) : Parcelable {
    /**
     * Reads the title, then a flag telling whether a subtitle follows, the order writeToParcel
     * uses.
     */
    constructor(parcel: Parcel) : this(
        CommonAccessibleText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 1) CommonAccessibleText.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, flags)
        if (subtitle != null) {
            parcel.writeInt(1)
            subtitle.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LabelModel> {
            override fun createFromParcel(parcel: Parcel) = LabelModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LabelModel>(size)
        }
    }
}
