/*
 * Packs a checkout request's ids, receiver details and total into a Parcel and rebuilds it in
 * CREATOR. The four strings go through writeString and the BigDecimal through writeSerializable,
 * so createFromParcel must read them back in the same order and types.
 */
package checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class QrCodeCheckoutFragmentArgs(
  val moneyRequestId: String,
  val receiverId: String,
  val receiverName: String,
  val receiverType: String,
  val totalValue: BigDecimal
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(moneyRequestId)
      writeString(receiverId)
      writeString(receiverName)
      writeString(receiverType)
      writeSerializable(totalValue)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<QrCodeCheckoutFragmentArgs> = object : Parcelable.Creator<QrCodeCheckoutFragmentArgs> {
      override fun createFromParcel(parcel: Parcel) =
        QrCodeCheckoutFragmentArgs(
          moneyRequestId = parcel.readString(),
          receiverId = parcel.readString(),
          receiverName = parcel.readString(),
          receiverType = parcel.readString(),
          totalValue = parcel.readSerializable() as BigDecimal
        )

      override fun newArray(size: Int): Array<QrCodeCheckoutFragmentArgs?> = arrayOfNulls(size)
    }
  }
}
