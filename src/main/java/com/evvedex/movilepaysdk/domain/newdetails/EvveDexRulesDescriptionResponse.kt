package com.evvedex.movilepaysdk.domain.newdetails

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.domain.common.CommonAccessibleTextResponse
import com.evvedex.movilepaysdk.model.DetailItem

/**
 * Result value of data, corresponding to the rules description item of the new detail endpoint
 *
 * @param identifier String that identifies the cell in the response of the endpoint
 * @param title Rules title
 * @param descriptionList Attribute description list array
 *
 * @property identifier String that identifies the cell in the response of the endpoint
 * @property title Rules title
 * @property descriptionList Attribute description list array
 */
data class EvveDexRulesDescriptionResponse(val identifier: String,
                                             val title: String,
                                             val descriptionList: List<CommonAccessibleTextResponse>
): DetailItem(identifier) {
    /**
     * Companion object to recreate data model
     */
    companion object CREATOR: Parcelable.Creator<EvveDexRulesDescriptionResponse> {
        override fun createFromParcel(input: Parcel): EvveDexRulesDescriptionResponse {
            val identifier = input.readString()
            val title = input.readString()
            // The count written before the items tells how many serialized entries follow. For
            // example, a count of 3 reads three entries. A count of 0 gives an empty list and
            // reads nothing more.
            val size = input.readInt()
            val list = ArrayList<CommonAccessibleTextResponse>(size)
            for(i: Int in 0 until size) {
                // Each entry is read with readSerializable and cast. This matches
                // writeSerializable on the writing side, so CommonAccessibleTextResponse has to
                // stay Serializable.
                list.add(input.readSerializable() as CommonAccessibleTextResponse)
            }

            return EvveDexRulesDescriptionResponse(identifier, title, list)
        }

        override fun newArray(size: Int) = arrayOfNulls<EvveDexRulesDescriptionResponse?>(size)
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param output  Parcel write object
     * @param flags  describe the kinds of special objects contained in this Parcelable's marshaled representation.
     * Either 0 or PARCELABLE_WRITE_RETURN_VALUE
     *
     * @see Parcelable.PARCELABLE_WRITE_RETURN_VALUE
     */
    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(identifier)
        output.writeString(title)
        // The size is written first so the reader knows how many items to read. The items
        // themselves carry no end marker.
        output.writeInt(descriptionList.size)
        descriptionList.forEach {
            output.writeSerializable(it)
        }
    }
}
