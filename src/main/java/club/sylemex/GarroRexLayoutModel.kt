/*
 * Pairs a header model with an optional purchase button title so both can pass through a Parcel.
 * The header writes its own fields first, and the title string follows.
 */
package club.sylemex

import android.os.Parcel
import android.os.Parcelable

data class GarroRexLayoutModel(
    val header: GarroRexLayoutHeaderModel,
    val purchaseButtonTitle: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GarroRexLayoutModel> = object : Parcelable.Creator<GarroRexLayoutModel> {
            override fun createFromParcel(parcel: Parcel): GarroRexLayoutModel = GarroRexLayoutModel(
                    GarroRexLayoutHeaderModel.CREATOR.createFromParcel(parcel),
                    parcel.readString())
            override fun newArray(size: Int): Array<GarroRexLayoutModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The header must go first, because CREATOR reads it through the header's creator before
        // it reads the title string.
        header.writeToParcel(out, flags)
        out.writeString(purchaseButtonTitle)
    }
}
