/*
 * Describes a Google Pay wallet by type, network and last four digits. These are parceled as three
 * strings and read back in the same order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/** Represents the user wallet for Google Pay. */
class EvveDexGoogleWallet(
    /** The wallet type. */
    val type: Type,
    /** The network type. */
    val network: String,
    /** The last four digits. */
    val lastFourDigits: String
) : Parcelable {

  constructor(parcel: Parcel) : this(
      Type.valueOf(parcel.readString()),
      parcel.readString(),
      parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    // The enum is stored by its name, not its code, and restored with valueOf, which throws
    // IllegalArgumentException for a name that matches no constant.
    writeString(type.name)
    writeString(network)
    writeString(lastFourDigits)
  }

  override fun describeContents(): Int = 0

  enum class Type(val code: String) {
    GPY("GPY");
  }

  companion object CREATOR : Parcelable.Creator<EvveDexGoogleWallet> {
    override fun createFromParcel(parcel: Parcel) = EvveDexGoogleWallet(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexGoogleWallet?>(size)
  }
}
