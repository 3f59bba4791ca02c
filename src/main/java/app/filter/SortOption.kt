/*
 * Lists the sort orders and maps two outside string forms onto them: lowercase query values and
 * uppercase field:direction codes. Both lookups return null for unknown input instead of throwing.
 * In a Parcel only the constant's name is stored, and valueOf restores it.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

enum class SortOption : Parcelable {
    PRICE,
    DELIVERY_TIME,
    DELIVERY_FEE,
    RATING,
    DISTANCE,
    NONE;

    companion object {
        fun fromQueryValue(queryValue: String): SortOption? {
            return when (queryValue) {
                "price_range" -> PRICE
                "delivery_time" -> DELIVERY_TIME
                "delivery_fee" -> DELIVERY_FEE
                "user_rating" -> RATING
                "distance" -> DISTANCE
                "default" -> NONE
                else -> null
            }
        }

        /**
         * Only RATING maps from a descending code and the others need ascending, so
         * "PRICE_RANGE:DESC" returns null.
         */
        fun fromCode(code: String): SortOption? {
            return when (code) {
                "PRICE_RANGE:ASC" -> PRICE
                "DELIVERY_TIME:ASC" -> DELIVERY_TIME
                "DELIVERY_FEE:ASC" -> DELIVERY_FEE
                "USER_RATING:DESC" -> RATING
                "DISTANCE:ASC" -> DISTANCE
                "DEFAULT" -> NONE
                else -> null
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SortOption> = SortOptionCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class SortOptionCreator : Parcelable.Creator<SortOption> {
        override fun createFromParcel(parcel: Parcel): SortOption {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a constant is renamed.
            return SortOption.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SortOption?> {
            return arrayOfNulls(size)
        }
    }
}
