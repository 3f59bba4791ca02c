/*
 * Models map shapes as a sealed hierarchy of a circle and a polygon, each an immutable value with
 * field-by-field equality and its own Parcel format and CREATOR. Neither writeToParcel records
 * which subtype was written, so the reader must use the matching subclass CREATOR.
 * MapControl.getShapeId takes these shapes as input.
 */
package app.map

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a shape.
 */
sealed class Shape : Parcelable {

    /**
     * A circle.
     *
     * @property center The center of the circle.
     * @property radius The radius of the circle.
     * @property strokeColor The color to draw the outline of the circle in.
     * @property fillColor The color to draw the inside of the circle in.
     */
    class Circle2(
        val center: LatLng2,
        val radius: Double,
        val strokeColor: Int,
        val fillColor: Int
    ) : Shape() {

        /**
         * The arguments are positional and follow the primary constructor: center (two doubles via
         * LatLng2), radius, stroke color, then fill color, which is the order writeToParcel uses.
         */
        private constructor(parcel: Parcel) : this(
            LatLng2.CREATOR.createFromParcel(parcel),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Circle2) return false

            if (center != other.center) return false
            if (radius != other.radius) return false
            if (strokeColor != other.strokeColor) return false
            if (fillColor != other.fillColor) return false

            return true
        }

        /**
         * The colors are ints and are added directly, while radius uses Double.hashCode. With
         * center hash c, radius hash r, stroke s and fill f, the result is ((31c+r)*31+s)*31+f.
         */
        override fun hashCode(): Int {
            var result = center.hashCode()
            result = 31 * result + radius.hashCode()
            result = 31 * result + strokeColor
            result = 31 * result + fillColor
            return result
        }

        override fun toString(): String {
            return "Circle(center=$center, radius=$radius, strokeColor=$strokeColor, fillColor=$fillColor)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            center.writeToParcel(parcel, flags)
            parcel.writeDouble(radius)
            parcel.writeInt(strokeColor)
            parcel.writeInt(fillColor)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Circle2> {

            override fun createFromParcel(parcel: Parcel): Circle2 {
                return Circle2(parcel)
            }

            override fun newArray(size: Int): Array<Circle2?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * A polygon given by the points in [bounds].
     *
     * @property bounds The points of the polygon.
     * @property strokeColor The color to draw the outline of the polygon in.
     * @property fillColor The color to draw the inside of the polygon in.
     */
    class Polygon2(
        val bounds: List<LatLng2>,
        val strokeColor: Int,
        val fillColor: Int
    ) : Shape() {

        private constructor(parcel: Parcel) : this(
            parcel.readInt().run {
                ArrayList<LatLng2>(this).also {
                    for (i in 0 until this) {
                        it.add(LatLng2.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt(),
            parcel.readInt()
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Polygon2) return false

            // Points are compared in order, so the same vertices listed from a different starting
            // point are not equal.
            if (bounds != other.bounds) return false
            if (strokeColor != other.strokeColor) return false
            if (fillColor != other.fillColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bounds.hashCode()
            result = 31 * result + strokeColor
            result = 31 * result + fillColor
            return result
        }

        override fun toString(): String {
            return "Polygon(bounds=$bounds, strokeColor=$strokeColor, fillColor=$fillColor)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first because the reader needs it before the points to know how many
            // LatLng2 records to read; stroke and fill come after the last point.
            parcel.writeInt(bounds.size)
            for (latLng in bounds) {
                latLng.writeToParcel(parcel, flags)
            }
            parcel.writeInt(strokeColor)
            parcel.writeInt(fillColor)
        }

        /**
         * Returns 0 because the written data contains no file descriptors or other special
         * objects.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<Polygon2> {

            override fun createFromParcel(parcel: Parcel): Polygon2 {
                return Polygon2(parcel)
            }

            override fun newArray(size: Int): Array<Polygon2?> {
                return arrayOfNulls(size)
            }

        }

    }

}
