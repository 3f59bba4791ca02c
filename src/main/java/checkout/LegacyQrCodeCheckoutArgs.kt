/*
 * Carries a single raw code string by writing it to a Parcel and reading it back in CREATOR.
 */
package checkout

import android.os.Parcel
import android.os.Parcelable

data class LegacyQrCodeCheckoutArgs(val rawBrCode: String) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(rawBrCode)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LegacyQrCodeCheckoutArgs> = object : Parcelable.Creator<LegacyQrCodeCheckoutArgs> {
      override fun createFromParcel(parcel: Parcel) =
        LegacyQrCodeCheckoutArgs(parcel.readString())

      override fun newArray(size: Int): Array<LegacyQrCodeCheckoutArgs?> = arrayOfNulls(size)
    }
  }
}
