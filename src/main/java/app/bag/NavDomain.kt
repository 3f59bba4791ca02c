/*
 * Describes one navigation entry as a destination, an id, an Icon and an integer name. It is
 * Parcelable, writing the fields in a fixed order that createFromParcel reads back.
 */
package app.bag

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * The id defaults to a fresh View.generateViewId() on each construction, and equals includes it.
 * Two entries built with the same other values but default ids are therefore not equal.
 */
class NavDomain(
    val type: AppDestination,
    val id: Int = View.generateViewId(),
    val iconResource: Icon,
    val name: Int
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavDomain) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (iconResource != other.iconResource) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id
        result = 31 * result + iconResource.hashCode()
        result = 31 * result + name
        return result
    }

    override fun toString(): String =
        "NavDomain(type=$type, id=$id, iconResource=$iconResource, name=$name)"

    /**
     * The order is destination name, id, the icon's int and string through Icon's own writer, then
     * name; changing it breaks createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeInt(id)
        iconResource.writeToParcel(out, flags)
        out.writeInt(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavDomain> {
        override fun createFromParcel(parcel: Parcel): NavDomain {
            // valueOf throws IllegalArgumentException if the stored name matches no AppDestination
            // constant; the id read back keeps the written value instead of generating a new one.
            return NavDomain(
                AppDestination.valueOf(parcel.readString()!!),
                parcel.readInt(),
                Icon.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NavDomain?> = arrayOfNulls(size)
    }
}
