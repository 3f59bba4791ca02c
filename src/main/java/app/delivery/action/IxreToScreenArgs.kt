/*
 * Carries the arguments for opening a screen through an Android Parcel. writeToParcel writes the
 * eight fields in one fixed order, and IxreToScreenArgsCreator, reached through CREATOR, reads
 * them back in that same order, so the two lists must always change together.
 */
package app.delivery.action

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.order.commerce.CommerceType

data class IxreToScreenArgs(
    val uuid: String,
    val name: String?,
    val bagOrigin: BagOrigin,
    val restaurantAccessPoint: AnalyticsPage,
    val origin: ListContext?,
    val deliveryContext: DeliveryOption?,
    val merchantFlowType: CommerceType,
    val categoryItemId: String?
) : Parcelable {
    class IxreToScreenArgsCreator : Parcelable.Creator<IxreToScreenArgs> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the two enums come back
         * through valueOf, which throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = IxreToScreenArgs(
            uuid = parcel.readString()!!,
            name = parcel.readString(),
            bagOrigin = parcel.readSerializable() as BagOrigin,
            restaurantAccessPoint = AnalyticsPage.valueOf(parcel.readString()!!),
            origin = parcel.readSerializable() as ListContext?,
            deliveryContext = parcel.readSerializable() as DeliveryOption?,
            merchantFlowType = CommerceType.valueOf(parcel.readString()!!),
            categoryItemId = parcel.readString()
        )

        override fun newArray(size: Int): Array<IxreToScreenArgs?> = arrayOfNulls(size)
    }

    /**
     * @suppress
     */
    override fun describeContents(): Int = 0

    /**
     * @suppress
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
        out.writeSerializable(bagOrigin)
        // Enums are stored by name, not by ordinal, so reordering constants is harmless but
        // renaming one breaks reading.
        out.writeString(restaurantAccessPoint.name)
        out.writeSerializable(origin)
        out.writeSerializable(deliveryContext)
        out.writeString(merchantFlowType.name)
        out.writeString(categoryItemId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxreToScreenArgs> = IxreToScreenArgsCreator()
    }

}
