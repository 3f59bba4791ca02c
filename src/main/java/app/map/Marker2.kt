package app.map

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * Defines marker options for a marker.
 *
 * @property alpha The alpha value of the marker.
 * @property anchor The anchor point of the marker image to be placed at the marker's position on the map.
 * @property position The position of the marker.
 * @property iconDescriptor The icon of the marker.
 * @property isMarkerDraggable True if the marker is draggable.
 * @property isVisible True if the marker is visible.
 * @property zIndex The z-index of the marker.
 */
class Marker2(
    val alpha: Float = 1.0F,
    val anchor: MapAnchor,
    val position: LatLng2,
    val iconDescriptor: Bitmap,
    val isMarkerDraggable: Boolean = false,
    val isVisible: Boolean = true,
    val zIndex: Float = 0.0F
) : Parcelable {

    /**
     * The field order must mirror writeToParcel exactly. The bitmap is the only field written with
     * a class name; the `!!` throws if it reads back null.
     */
    private constructor(parcel: Parcel) : this(
        alpha = parcel.readFloat(),
        anchor = MapAnchor.CREATOR.createFromParcel(parcel),
        position = LatLng2.CREATOR.createFromParcel(parcel),
        iconDescriptor = parcel.readParcelable(Marker2::class.java.classLoader)!!,
        isMarkerDraggable = parcel.readInt() != 0,
        isVisible = parcel.readInt() != 0,
        zIndex = parcel.readFloat()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Marker2) return false

        if (alpha != other.alpha) return false
        if (anchor != other.anchor) return false
        if (position != other.position) return false
        // Bitmap equality here is whatever Bitmap.equals gives; with the default identity check,
        // two markers with matching pixel content are not equal.
        if (iconDescriptor != other.iconDescriptor) return false
        if (isMarkerDraggable != other.isMarkerDraggable) return false
        if (isVisible != other.isVisible) return false
        if (zIndex != other.zIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = alpha.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + iconDescriptor.hashCode()
        result = 31 * result + (if (isMarkerDraggable) 1 else 0)
        result = 31 * result + (if (isVisible) 1 else 0)
        result = 31 * result + zIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "IFoodMarker(alpha=$alpha, anchor=$anchor, position=$position, iconDescriptor=$iconDescriptor, " +
            "isMarkerDraggable=$isMarkerDraggable, isVisible=$isVisible, zIndex=$zIndex)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(alpha)
        anchor.writeToParcel(parcel, flags)
        position.writeToParcel(parcel, flags)
        parcel.writeParcelable(iconDescriptor, flags)
        // Booleans are stored as int 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isMarkerDraggable) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeFloat(zIndex)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<Marker2> {

        override fun createFromParcel(parcel: Parcel): Marker2 {
            return Marker2(parcel)
        }

        override fun newArray(size: Int): Array<Marker2?> {
            return arrayOfNulls(size)
        }

    }

}
