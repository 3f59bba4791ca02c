/*
 * Enum of discovery content kinds, made Parcelable by writing and reading each constant's name. It
 * also has a string parser that falls back to LIST.
 */
package br.com.miretec.database.entity.discovery

import android.os.Parcel
import android.os.Parcelable

enum class DiscoveryContentType: Parcelable {
    LIST,
    RESTAURANT,
    DISH,
    PROMO,
    PROMO_VARIANT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryContentType> = object : Parcelable.Creator<DiscoveryContentType> {
            // valueOf throws on a name not in the enum, and !! throws if the parcel holds null.
            override fun createFromParcel(parcel: Parcel): DiscoveryContentType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<DiscoveryContentType?> = arrayOfNulls(size)
        }
        /**
         * PROMO and PROMO_VARIANT are never returned here; those strings map to LIST like any
         * unknown value.
         */
        fun from(contentType: String): DiscoveryContentType = when(contentType) {
            RESTAURANT.toString() -> RESTAURANT
            DISH.toString() -> DISH
            LIST.toString() -> LIST
            else -> LIST
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(this.name) }
}
