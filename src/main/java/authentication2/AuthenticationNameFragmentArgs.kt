/*
 * Passes one flag, isLastScreen, as a Parcelable. It is written as 1 for true and 0 for false; on
 * reading, any nonzero int counts as true.
 */
package authentication2

import android.os.Parcel
import android.os.Parcelable

data class AuthenticationNameFragmentArgs(
  val isLastScreen: Boolean = false
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AuthenticationNameFragmentArgs> = object : Parcelable.Creator<AuthenticationNameFragmentArgs> {
      override fun createFromParcel(parcel: Parcel) = AuthenticationNameFragmentArgs(parcel.readInt() != 0)
      override fun newArray(size: Int) = arrayOfNulls<AuthenticationNameFragmentArgs>(size)
    }
  }

  override fun describeContents(): Int = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (isLastScreen) 1 else 0)
  }
}
