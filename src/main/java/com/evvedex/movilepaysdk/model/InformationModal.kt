package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Body of the information modal: optional image, title, subtitle, optional description and the
 * caption whose action the modal hands back.
 */
data class InformationModal(
    val imageURL: String?,
    val title: CommonAccessibleText,
    val subtitle: CommonAccessibleText,
    val description: CommonAccessibleText?,
    val caption: CommonCaption
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel uses; a flag before the description tells
     * whether one follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        CommonAccessibleText.CREATOR.createFromParcel(parcel),
        CommonAccessibleText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 1) CommonAccessibleText.CREATOR.createFromParcel(parcel) else null,
        CommonCaption.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageURL)
        title.writeToParcel(parcel, flags)
        subtitle.writeToParcel(parcel, flags)
        if (description != null) {
            parcel.writeInt(1)
            description.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        caption.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationModal> {
            override fun createFromParcel(parcel: Parcel) = InformationModal(parcel)
            override fun newArray(size: Int) = arrayOfNulls<InformationModal>(size)
        }
    }
}
