/*
 * Carries the merchant, bag origin, request, delivery option, access point, page and list
 * identifiers to a shopping-list bottom dialog through a Parcel. Strings are written directly, the
 * bag origin and delivery option are written as Serializable, and the access point is written by
 * its enum name.
 */
package app.bottomdialog

import android.os.Parcel
import android.os.Parcelable
import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import app.bag.BagOrigin
import app.delivery3.DeliveryOption

data class ShoppingListBottomDialogArgs(
  val merchantUuid: String,
  val bagOrigin: BagOrigin,
  val requestId: String?,
  val deliveryContext: DeliveryOption,
  val accessPoint: AccessPoint = AccessPoint.HOME_MERCHANT,
  val pageId: String? = null,
  val listId: String? = "",
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Field order must match createFromParcel exactly, because a Parcel is read back by position.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(merchantUuid)
    out.writeSerializable(bagOrigin)
    out.writeString(requestId)
    out.writeSerializable(deliveryContext)
    // Written by name, so valueOf on the reading side throws if the name is missing from
    // AccessPoint.
    out.writeString(accessPoint.name)
    out.writeString(pageId)
    out.writeString(listId)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ShoppingListBottomDialogArgs> {
      override fun createFromParcel(parcel: Parcel) = ShoppingListBottomDialogArgs(
        merchantUuid = parcel.readString()!!,
        bagOrigin = parcel.readSerializable() as BagOrigin,
        requestId = parcel.readString(),
        deliveryContext = parcel.readSerializable() as DeliveryOption,
        accessPoint = AccessPoint.valueOf(parcel.readString()!!),
        pageId = parcel.readString(),
        listId = parcel.readString()
      )

      override fun newArray(size: Int) = arrayOfNulls<ShoppingListBottomDialogArgs>(size)
    }
  }
}
