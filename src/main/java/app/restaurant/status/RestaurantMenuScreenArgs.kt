/*
 * Parcelable navigation arguments for a restaurant menu screen, written and read by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order with the same
 * encodings, since the parcel carries no field names. CREATOR routes Android's unparcelling to
 * that constructor.
 */
package app.restaurant.status

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.menu.AnalyticsPage
import app.menu.ListContext
import dish.errors.DishErrorType
import java.util.LinkedHashMap

data class RestaurantMenuScreenArgs(
    val uuid: String,
    val origin: ListContext?,
    val bagOrigin: BagOrigin,
    val requestId: String? = null,
    val accessPoint: AnalyticsPage,
    val deliveryContext: DeliveryOption?,
    val hasEconomicDelivery: Boolean = false,
    val isMarket: Boolean = false,
    val merchantName: String? = null,
    val dishAlertReason: DishErrorType? = null,
    val actionOrigin: String? = null,
    val isLanviTo: Boolean = false,
    val partnerSharedLink: Map<String, String>? = null,
) : Parcelable {
    /**
     * Every field is read from the parcel, so the defaults in the primary constructor never apply
     * here. uuid and the accessPoint name are read with !!, so a null in either fails on read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as ListContext?,
        parcel.readSerializable() as BagOrigin,
        parcel.readString(),
        AnalyticsPage.valueOf(parcel.readString()!!),
        parcel.readSerializable() as DeliveryOption?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else DishErrorType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            LinkedHashMap<String, String>(size).apply {
                repeat(size) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeSerializable(origin)
        parcel.writeSerializable(bagOrigin)
        parcel.writeString(requestId)
        // Enums are stored by name; a name with no matching constant makes valueOf throw
        // IllegalArgumentException when reading.
        parcel.writeString(accessPoint.name)
        parcel.writeSerializable(deliveryContext)
        parcel.writeInt(if (hasEconomicDelivery) 1 else 0)
        parcel.writeInt(if (isMarket) 1 else 0)
        parcel.writeString(merchantName)
        // Writes the presence flag first, and the enum name only when a value is present, matching
        // the read side.
        parcel.writeInt(dishAlertReason.let { if (it == null) 0 else 1 })
        dishAlertReason?.let { parcel.writeString(dishAlertReason.name) }
        parcel.writeString(actionOrigin)
        parcel.writeInt(if (isLanviTo) 1 else 0)
        // Mirrors the map layout read in the constructor; forEach writes the pairs in the map's
        // own iteration order.
        parcel.writeInt(if (partnerSharedLink == null) 0 else 1)
        partnerSharedLink?.let {
            parcel.writeInt(partnerSharedLink.size)
            partnerSharedLink.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it through the static CREATOR field it looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantMenuScreenArgs> {
        override fun createFromParcel(parcel: Parcel): RestaurantMenuScreenArgs {
            return RestaurantMenuScreenArgs(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantMenuScreenArgs?> {
            return arrayOfNulls(size)
        }
    }
}
