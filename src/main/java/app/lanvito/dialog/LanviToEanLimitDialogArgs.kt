/*
 * Carries a merchant id and the dialog's entry point between screens as a Parcelable. The enum is
 * written by name and read back with valueOf, so the round trip depends on the constant names
 * staying the same. Equality, hashing and the text form use both fields.
 */
package app.lanvito.dialog

import android.os.Parcel
import android.os.Parcelable
import accesspoint.AccessPointDialog

public class LanviToEanLimitDialogArgs(
  public val merchantId: String,
  public val accessPointDialog: AccessPointDialog,
) : Parcelable {
  /**
   * valueOf throws IllegalArgumentException if the stored name matches no AccessPointDialog
   * constant; a null string fails the assertion first.
   */
  public constructor(parcel: Parcel) : this(parcel.readString()!!,
      AccessPointDialog.valueOf(parcel.readString()!!))

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LanviToEanLimitDialogArgs) return false
    if (merchantId != other.merchantId) return false
    if (accessPointDialog != other.accessPointDialog) return false
    return true
  }

  override fun hashCode(): Int {
    var result = merchantId.hashCode()
    result = 31 * result + accessPointDialog.hashCode()
    return result
  }

  override fun toString(): String = "LanviToEanLimitDialogArgs(merchantId=$merchantId, accessPointDialog=$accessPointDialog)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(merchantId)
    // Writing the name rather than the ordinal keeps parcels readable if constants are reordered.
    dest.writeString(accessPointDialog.name)
  }

  class ArgsCreator : Parcelable.Creator<LanviToEanLimitDialogArgs> {
    override fun createFromParcel(parcel: Parcel) = LanviToEanLimitDialogArgs(parcel)

    override fun newArray(size: Int): Array<LanviToEanLimitDialogArgs?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LanviToEanLimitDialogArgs> = ArgsCreator()
  }
}
