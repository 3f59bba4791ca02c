/*
 * Carries the arguments for opening a grocery item's details screen and flattens them into an
 * Android Parcel so they can be passed between components. writeToParcel emits every field in a
 * fixed order, and the nested creator reads them back in that same order. Android finds the
 * creator through the static CREATOR field, which @JvmField exposes as a plain Java field.
 * Nullable strings go through writeString and readString, which carry null values across.
 */
package app.groceries.details

import android.os.Parcel
import android.os.Parcelable
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.restaurant.menu2.NavigationOrigin

data class GroceriesItemDetailsArgs(
  val merchantUuid: String,
  val itemCode: String?,
  val itemUuid: String? = null,
  val accessPoint: NavigationOrigin,
  val deliveryContext: DeliveryOption,
  val isAvailableOnAddress: Boolean = true,
  val awareClosedButSchedulable: Boolean = false,
  val acceptedTooFarLocation: Boolean = false,
  val tooFarLocation: Boolean = false,
  val listName: String? = null,
  val shouldShowFarAddressDialog: Boolean = true,
  val orderItemId: String? = null,
  val bagOrigin: BagOrigin,
  val localId: String? = null,
  val menuCategoryId: String? = null,
  val menuCategoryName: String? = null,
  val menuCategoryCode: String? = null,
  val isEanReorderItem: Boolean = false,
  val isLanviTo: Boolean = false,
  val isReorderable: Boolean = false,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order of these writes is the wire format. createFromParcel reads by position, so adding,
   * removing or reordering a write without the matching change there shifts every later field and
   * corrupts or breaks the read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(merchantUuid)
    out.writeString(itemCode)
    out.writeString(itemUuid)
    // The enum is stored by constant name and restored with valueOf, so renaming a
    // NavigationOrigin constant makes restoring a parcel written under the old name throw
    // IllegalArgumentException.
    out.writeString(accessPoint.name)
    out.writeSerializable(deliveryContext)
    // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
    out.writeInt(if (isAvailableOnAddress) 1 else 0)
    out.writeInt(if (awareClosedButSchedulable) 1 else 0)
    out.writeInt(if (acceptedTooFarLocation) 1 else 0)
    out.writeInt(if (tooFarLocation) 1 else 0)
    out.writeString(listName)
    out.writeInt(if (shouldShowFarAddressDialog) 1 else 0)
    out.writeString(orderItemId)
    out.writeSerializable(bagOrigin)
    out.writeString(localId)
    out.writeString(menuCategoryId)
    out.writeString(menuCategoryName)
    out.writeString(menuCategoryCode)
    out.writeInt(if (isEanReorderItem) 1 else 0)
    out.writeInt(if (isLanviTo) 1 else 0)
    out.writeInt(if (isReorderable) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GroceriesItemDetailsArgs> = GroceriesItemDetailsArgsCreator()
  }

  class GroceriesItemDetailsArgsCreator : Parcelable.Creator<GroceriesItemDetailsArgs> {
    override fun createFromParcel(parcel: Parcel): GroceriesItemDetailsArgs {
      // merchantUuid and the accessPoint name are non-null asserted, so a null in either position
      // fails with NullPointerException. Both serializable fields are cast back to their declared
      // types.
      return GroceriesItemDetailsArgs(
        merchantUuid = parcel.readString()!!,
        itemCode = parcel.readString(),
        itemUuid = parcel.readString(),
        accessPoint = NavigationOrigin.valueOf(parcel.readString()!!),
        deliveryContext = parcel.readSerializable() as DeliveryOption,
        isAvailableOnAddress = parcel.readInt() != 0,
        awareClosedButSchedulable = parcel.readInt() != 0,
        acceptedTooFarLocation = parcel.readInt() != 0,
        tooFarLocation = parcel.readInt() != 0,
        listName = parcel.readString(),
        shouldShowFarAddressDialog = parcel.readInt() != 0,
        orderItemId = parcel.readString(),
        bagOrigin = parcel.readSerializable() as BagOrigin,
        localId = parcel.readString(),
        menuCategoryId = parcel.readString(),
        menuCategoryName = parcel.readString(),
        menuCategoryCode = parcel.readString(),
        isEanReorderItem = parcel.readInt() != 0,
        isLanviTo = parcel.readInt() != 0,
        isReorderable = parcel.readInt() != 0,
      )
    }

    /**
     * Returns an array of the requested size with every slot null, for the framework to fill.
     */
    override fun newArray(size: Int): Array<GroceriesItemDetailsArgs?> {
      return arrayOfNulls(size)
    }
  }
}
