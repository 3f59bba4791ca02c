/*
 * Carries an error title and message between screens as a Parcelable. Both strings are written and
 * read in the same order, so a round trip gives an equal object; equality and hashing use both
 * fields.
 */
package app.redeem.dialog

import android.os.Parcel
import android.os.Parcelable

public class PrivoToErrorDialogArgs(
  public val title: String,
  public val message: String,
) : Parcelable {
  /**
   * Reads title then message, matching writeToParcel; a null string for either fails the non-null
   * assertion.
   */
  public constructor(parcel: Parcel) : this(parcel.readString()!!,
      parcel.readString()!!)

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PrivoToErrorDialogArgs) return false
    if (title != other.title) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String = "MidaTiaErrorBottomSheetDialogArgs(title=$title, message=$message)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(message)
  }

  class ArgsCreator : Parcelable.Creator<PrivoToErrorDialogArgs> {
    override fun createFromParcel(parcel: Parcel): PrivoToErrorDialogArgs =
        PrivoToErrorDialogArgs(parcel)

    override fun newArray(size: Int): Array<PrivoToErrorDialogArgs?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * JvmField makes CREATOR a real static field, which Android finds by name when unparceling.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PrivoToErrorDialogArgs> = ArgsCreator()
  }
}
