/*
 * Enum of layouts a discovery section can be drawn with, made Parcelable by its constant name.
 * from turns a string into a constant by exact, case-sensitive match. writeToParcel and CREATOR
 * must agree on the name written and read.
 */
package br.com.miretec.database.entity.discovery

import android.os.Parcel
import android.os.Parcelable

enum class DiscoveryDisplayType: Parcelable {
    LIST,
    GRID,
    CAROUSEL,
    MERCHANTS_CAROUSEL,
    SMALL_CAROUSEL,
    PREMIUM_MINI,
    IFOOD_FOR_ALL_MINI,
    WALLET_SHORTCUT,
    GRID_EXPANDABLE,
    MEDIUM_CAROUSEL_LOGO,
    LOOP_DISH_GRID,
    DISH_CAROUSEL,
    DISH_GRID,
    FLASHSALE,
    MINI_BANNER_V1,
    SUPER_CATEGORIES_MVP,
    NONE;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoveryDisplayType> = object : Parcelable.Creator<DiscoveryDisplayType> {
            // valueOf throws if the stored name is not a current constant, for example when a
            // constant is renamed between writing and reading.
            override fun createFromParcel(parcel: Parcel): DiscoveryDisplayType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<DiscoveryDisplayType?> = arrayOfNulls(size)
        }

        /**
         * Null or any unlisted string, such as lowercase "grid", yields NONE; "NONE" itself also
         * reaches else.
         */
        fun from(displayType: String?): DiscoveryDisplayType = when (displayType) {
            LIST.toString() -> LIST
            GRID.toString() -> GRID
            // "FEATURED_CAROUSEL" is accepted as an alias, but writeToParcel writes it back as
            // "CAROUSEL".
            CAROUSEL.toString(), "FEATURED_CAROUSEL" -> CAROUSEL
            MERCHANTS_CAROUSEL.toString() -> MERCHANTS_CAROUSEL
            SMALL_CAROUSEL.toString() -> SMALL_CAROUSEL
            PREMIUM_MINI.toString() -> PREMIUM_MINI
            IFOOD_FOR_ALL_MINI.toString() -> IFOOD_FOR_ALL_MINI
            WALLET_SHORTCUT.toString() -> WALLET_SHORTCUT
            GRID_EXPANDABLE.toString() -> GRID_EXPANDABLE
            MEDIUM_CAROUSEL_LOGO.toString() -> MEDIUM_CAROUSEL_LOGO
            LOOP_DISH_GRID.toString() -> LOOP_DISH_GRID
            DISH_CAROUSEL.toString() -> DISH_CAROUSEL
            DISH_GRID.toString() -> DISH_GRID
            FLASHSALE.toString() -> FLASHSALE
            MINI_BANNER_V1.toString() -> MINI_BANNER_V1
            SUPER_CATEGORIES_MVP.toString() -> SUPER_CATEGORIES_MVP
            else -> NONE
        }
    }

    override fun describeContents(): Int = 0
    /**
     * name and toString are the same here because no constant overrides toString.
     */
    override fun writeToParcel(out: Parcel, flags: Int) { out.writeString(this.name) }
}
