/*
 * Turns a rewards screen into a Parcel and rebuilds it: a required header and two sections that
 * may be null. The writer and the reader must agree on one layout: the header first, then for each
 * section an Int flag, followed by that section's own fields only when the flag is nonzero.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

data class EvveDexRewardsModel(
    val header: HeaderModel,
    val firstSection: SectionModel?,
    val secondSection: SectionModel?
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        this.header.writeToParcel(parcel, 0)

        // Each optional section is preceded by a presence flag: 1 if written, 0 if null
        if (this@EvveDexRewardsModel.firstSection != null)
        {
            parcel.writeInt(1)
            this@EvveDexRewardsModel.firstSection.writeToParcel(parcel, 0)
        }
        else
        {
            parcel.writeInt(0)
        }

        if (this@EvveDexRewardsModel.secondSection != null)
        {
            parcel.writeInt(1)
            this@EvveDexRewardsModel.secondSection.writeToParcel(parcel, 0)
        }
        else
        {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexRewardsModel>
    {
        override fun createFromParcel(`in`: Parcel): EvveDexRewardsModel
        {
            // Named arguments are evaluated in written order, so the header is read before either
            // flag, and any nonzero flag counts as present; for example, flags 1 and then 0 give a
            // first section and a null second.
            return EvveDexRewardsModel(
                    header = HeaderModel.CREATOR.createFromParcel(`in`),
                    firstSection = if (`in`.readInt() != 0) SectionModel.CREATOR.createFromParcel(`in`) else null,
                    secondSection = if (`in`.readInt() != 0) SectionModel.CREATOR.createFromParcel(`in`) else null
            )
        }

        override fun newArray(size: Int): Array<EvveDexRewardsModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
