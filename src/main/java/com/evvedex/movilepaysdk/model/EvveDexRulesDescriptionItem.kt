/*
 * Holds a detail item with a title and a list of accessible texts, and parcels it as identifier,
 * title, element count, then each element in list order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexRulesDescriptionItem(
    val identifier: String,
    val title: String,
    val descriptionList: List<CommonAccessibleText>
) : DetailItem(identifier)
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(this.identifier)
        parcel.writeString(this.title)
        // The count tells the reader how many elements follow; for example, two descriptions write
        // 2 and then both elements back to back.
        parcel.writeInt(this.descriptionList.size)

        this@EvveDexRulesDescriptionItem.descriptionList.forEach { item -> item.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexRulesDescriptionItem>
    {

        override fun createFromParcel(`in`: Parcel): EvveDexRulesDescriptionItem
        {
            val identifier = `in`.readString()!!
            val title = `in`.readString()!!
            val descriptionListSize = `in`.readInt()

            val descriptionList = ArrayList<CommonAccessibleText>(descriptionListSize)
            // A count of 0 skips the loop and yields an empty list without reading further.
            for (i in 0 until descriptionListSize) descriptionList.add(CommonAccessibleText.CREATOR.createFromParcel(`in`))

            return EvveDexRulesDescriptionItem(identifier, title, descriptionList)
        }

        override fun newArray(size: Int): Array<EvveDexRulesDescriptionItem?> = arrayOfNulls(size)

    }
}
