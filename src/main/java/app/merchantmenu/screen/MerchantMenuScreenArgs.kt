/*
 * Holds the arguments for opening a merchant menu screen and lets Android pass them through a
 * Parcel. writeToParcel and createFromParcel must write and read the same fields in the same
 * order. equals, hashCode and toString are written by hand over all six properties, so a new
 * property must be added to each of them.
 */
package app.merchantmenu.screen

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.menu.AnalyticsPage
import app.menu.ListContext
import dish.errors.DishErrorType

class MerchantMenuScreenArgs(
    val uuid: String,
    val name: String?,
    val bagOrigin: BagOrigin,
    val restaurantAccessPoint: AnalyticsPage,
    val origin: ListContext?,
    val dishAlertReason: DishErrorType?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
        out.writeSerializable(bagOrigin)
        // Stored by constant name and rebuilt with valueOf, so renaming a constant makes restoring
        // an older parcel throw.
        out.writeString(restaurantAccessPoint.name)
        out.writeSerializable(origin)
        // Writes a 1 followed by the name, or a lone 0 for null, so the reader knows whether a
        // string follows at all.
        if(dishAlertReason != null) {
            out.writeInt(1)
            out.writeString(dishAlertReason.name)
        } else {
            out.writeInt(0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMenuScreenArgs) return false

        if (uuid != other.uuid) return false
        if (name != other.name) return false
        if (bagOrigin != other.bagOrigin) return false
        if (restaurantAccessPoint != other.restaurantAccessPoint) return false
        if (origin != other.origin) return false
        if (dishAlertReason != other.dishAlertReason) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, with 0 for each null, so equal args hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + bagOrigin.hashCode()
        result = 31 * result + restaurantAccessPoint.hashCode()
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (dishAlertReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerchantMenuScreenArgs(uuid=$uuid, name=$name, bagOrigin=$bagOrigin, restaurantAccessPoint=$restaurantAccessPoint, origin=$origin, dishAlertReason=$dishAlertReason)"
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class, so the companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<MerchantMenuScreenArgs> {
        override fun createFromParcel(parcel: Parcel): MerchantMenuScreenArgs {
            // uuid is written from a non-null property, so the !! holds for parcels this class
            // wrote.
            val uuid = parcel.readString()!!
            val name = parcel.readString()

            return MerchantMenuScreenArgs(
                uuid,
                name,
                parcel.readSerializable() as BagOrigin,
                AnalyticsPage.valueOf(parcel.readString()!!),
                parcel.readSerializable() as ListContext?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    DishErrorType.valueOf(parcel.readString()!!)
                }
            )
        }
        override fun newArray(size: Int): Array<MerchantMenuScreenArgs?> = arrayOfNulls(size)
    }
}
