/*
 * Parcels a receiver name, purchase time and total, writing the Date and BigDecimal as
 * Serializable values after the string. createFromParcel reads the fields back in the same order,
 * so a change to one side needs the same change to the other.
 */
package checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class QrCodeCheckoutSuccessFragmentArgs(
  val receiverName: String,
  val purchaseTime: Date,
  val totalValue: BigDecimal
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(receiverName)
      writeSerializable(purchaseTime)
      writeSerializable(totalValue)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QrCodeCheckoutSuccessFragmentArgs> = object : Parcelable.Creator<QrCodeCheckoutSuccessFragmentArgs> {
      override fun createFromParcel(parcel: Parcel) =
        QrCodeCheckoutSuccessFragmentArgs(
          receiverName = parcel.readString(),
          purchaseTime = parcel.readSerializable() as Date,
          totalValue = parcel.readSerializable() as BigDecimal
        )

      override fun newArray(size: Int): Array<QrCodeCheckoutSuccessFragmentArgs?> = arrayOfNulls(size)
    }
  }
}
