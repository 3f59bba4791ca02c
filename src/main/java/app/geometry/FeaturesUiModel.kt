/*
 * Bundles a type string, a properties object and a geometry, and passes them through a Parcel.
 */
package app.geometry

import android.os.Parcel
import android.os.Parcelable

data class FeaturesUiModel(val type:String?,
                           val properties: PolygonProperties?,
                           val geometry: GeometryUiModel?) : Parcelable {
    /**
     * Unlike the other models, properties and geometry go through readParcelable, which relies on
     * the class name that writeParcelable records. This lets any implementation of either type be
     * restored using this class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(FeaturesUiModel::class.java.classLoader),
        parcel.readParcelable(FeaturesUiModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeParcelable(properties, flags)
        parcel.writeParcelable(geometry, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturesUiModel> {
        override fun createFromParcel(parcel: Parcel): FeaturesUiModel {
            return FeaturesUiModel(parcel)
        }

        override fun newArray(size: Int): Array<FeaturesUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
