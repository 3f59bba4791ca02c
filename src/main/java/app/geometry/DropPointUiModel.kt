/*
 * Wraps an optional type string and an optional list of features, and writes them into a Parcel. A
 * null list is written as a single 0 flag; otherwise a 1 flag is followed by the element count and
 * then each feature's own fields back to back.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class DropPointUiModel(val type:String?, val features:List<FeaturesUiModel>?) : Parcelable {
    /**
     * Reads the count and rebuilds the list by calling the features creator that many times. A
     * count of 0 gives an empty but non-null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<FeaturesUiModel>(size).also { list ->
                repeat(size) { list.add(FeaturesUiModel.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            for (feature in features) {
                feature.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropPointUiModel> {
        override fun createFromParcel(parcel: Parcel): DropPointUiModel {
            return DropPointUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DropPointUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
