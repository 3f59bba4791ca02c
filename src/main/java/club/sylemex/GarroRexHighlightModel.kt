/*
 * Bundles a priced offer with its description and an optional partner tag, and flattens it into a
 * Parcel. writeToParcel emits three strings, a best-offer int, the nested description, and then a
 * presence int followed by the tag only when a tag exists. CREATOR reads these back in exactly
 * that order and hands the nested parts to their own creators.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexHighlightModel(
    val title: String,
    val price: String,
    val pricePerVoucher: String,
    val isBestOffer: Boolean,
    val description: GarroRexHighlightDescriptionModel,
    val partnerTag: GarroRexHighlightPartnerTagModel?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexHighlightModel> = object : Parcelable.Creator<GarroRexHighlightModel> {
            override fun createFromParcel(parcel: Parcel): GarroRexHighlightModel = GarroRexHighlightModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                GarroRexHighlightDescriptionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else GarroRexHighlightPartnerTagModel.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<GarroRexHighlightModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(price)
        out.writeString(pricePerVoucher)
        // The boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        out.writeInt((if (isBestOffer) 1 else 0))
        description.writeToParcel(out, flags)
        // A presence flag precedes the optional partner tag
        if (partnerTag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            partnerTag.writeToParcel(out, flags)
        }
    }
}
