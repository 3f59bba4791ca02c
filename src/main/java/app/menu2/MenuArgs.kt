/*
 * Carries the arguments for opening a menu screen through an Android Parcel. writeToParcel writes
 * each field in a fixed order and MenuArgsCreator, reached through CREATOR, reads them back in
 * that same order. Nullable doubles and booleans are encoded as int flags, while the category
 * entity and the serializable values use the Parcel's own writers, so any field added or moved
 * must be changed on both sides.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import java.math.BigDecimal

class MenuArgs (
    val restaurantUuid: String,
    val lat: Double?,
    val lon: Double?,
    val zipCode: String?,
    val menuCategoryEntity: MenuCategoryEntity,
    val bagOrigin: BagOrigin,
    val isAvailableOnAddress: Boolean,
    val awareClosedButSchedulable: Boolean,
    val acceptedTooFarLocation: Boolean,
    val tooFarLocation: Boolean,
    val deliveryContext: DeliveryOption,
    val requestId: String?,
    val selectedDeliveryMethodValue: BigDecimal,
    val originArea: String?
) : Parcelable {

    class MenuArgsCreator : Parcelable.Creator<MenuArgs> {
        /**
         * Mirrors writeToParcel step for step; reading one value out of order shifts every later
         * read.
         */
        override fun createFromParcel(parcel: Parcel) = MenuArgs(
            restaurantUuid = parcel.readString()!!,
            lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
            lon = if (parcel.readInt() == 0) null else parcel.readDouble(),
            zipCode = parcel.readString(),
            menuCategoryEntity = parcel.readParcelable<MenuCategoryEntity>(MenuArgs::class.java.classLoader) as MenuCategoryEntity,
            bagOrigin = parcel.readSerializable() as BagOrigin,
            isAvailableOnAddress = parcel.readInt() != 0,
            awareClosedButSchedulable = parcel.readInt() != 0,
            acceptedTooFarLocation = parcel.readInt() != 0,
            tooFarLocation = parcel.readInt() != 0,
            deliveryContext = parcel.readSerializable() as DeliveryOption,
            requestId = parcel.readString(),
            selectedDeliveryMethodValue = parcel.readSerializable() as BigDecimal,
            originArea = parcel.readString()
        )

        override fun newArray(size: Int): Array<MenuArgs?> = arrayOfNulls(size)
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int = 0

    /**
     * @suppress
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(restaurantUuid)
        // A nullable double is written as a presence flag followed by the value: lat = null writes
        // only 0, while lat = -23.5 writes 1 and then -23.5, and the reader takes the double only
        // after a nonzero flag.
        if (lat == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(lat)
        }

        if (lon == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(lon)
        }
        out.writeString(zipCode)
        // Read back with readParcelable using the MenuArgs class loader, which must be able to
        // load the entity class.
        out.writeParcelable(menuCategoryEntity, flags)
        out.writeSerializable(bagOrigin)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero int
        // as true.
        out.writeInt(if (isAvailableOnAddress) 1 else 0)
        out.writeInt(if (awareClosedButSchedulable) 1 else 0)
        out.writeInt(if (acceptedTooFarLocation) 1 else 0)
        out.writeInt(if (tooFarLocation) 1 else 0)
        out.writeSerializable(deliveryContext)
        out.writeString(requestId)
        // Parcel has no BigDecimal writer, so the value goes through Java serialization and is
        // cast back on read.
        out.writeSerializable(selectedDeliveryMethodValue)
        out.writeString(originArea)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuArgs> = MenuArgsCreator()
    }
}
