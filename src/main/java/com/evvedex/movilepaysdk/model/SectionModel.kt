/*
 * Parcels a titled section that holds a list of Elements. The title is written inline through its
 * own writeToParcel, so no class name is stored for it. A count follows, then each element through
 * writeParcelable, and the creator reads back in exactly that sequence.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class SectionModel(
    val title: CommonAccessibleText,
    val elements: List<Elements>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        title.writeToParcel(parcel, 0)
        // The count tells createFromParcel how many elements follow. An empty list writes only 0.
        parcel.writeInt(elements.size)
        elements.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionModel> {
        override fun createFromParcel(parcel: Parcel): SectionModel {
            // The title is written inline by writeToParcel, so it is read back through its creator
            val title = CommonAccessibleText.CREATOR.createFromParcel(parcel) as CommonAccessibleText
            val size = parcel.readInt()
            // readParcelable can return null, so the list is built as nullable and then cast to
            // List<Elements> when the section is constructed.
            val elements = ArrayList<Elements?>(size)
            repeat(size) {
                elements.add(parcel.readParcelable<Elements>(SectionModel::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return SectionModel(title, elements as List<Elements>)
        }

        override fun newArray(size: Int): Array<SectionModel?> {
            return arrayOfNulls(size)
        }
    }

}
