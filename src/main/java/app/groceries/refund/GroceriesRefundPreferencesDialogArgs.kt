/*
 * Carries an order id and a user id between screens as a Parcelable. Both strings are written and
 * read in the same fixed order, so a parcel round trip gives an equal object. Equality, hashing
 * and the text form all use exactly these two fields.
 */
package app.groceries.refund

import android.os.Parcel
import android.os.Parcelable

class GroceriesRefundPreferencesDialogArgs(
  val orderId: String,
  val userId: String,
) : Parcelable {
  /**
   * Reads the strings in the order writeToParcel wrote them, orderId then userId; a null string
   * fails the non-null assertion.
   */
  constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GroceriesRefundPreferencesDialogArgs) return false
    if (orderId != other.orderId) return false
    if (userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = orderId.hashCode()
    // Multiplying by 31 before adding makes swapped values usually hash differently.
    result = 31 * result + userId.hashCode()
    return result
  }

  override fun toString(): String = "GroceriesRefundPreferencesDialogArgs(orderId=$orderId, userId=$userId)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(orderId)
    dest.writeString(userId)
  }

  class ArgsCreator : Parcelable.Creator<GroceriesRefundPreferencesDialogArgs> {
    override fun createFromParcel(parcel: Parcel): GroceriesRefundPreferencesDialogArgs =
      GroceriesRefundPreferencesDialogArgs(parcel)

    override fun newArray(size: Int): Array<GroceriesRefundPreferencesDialogArgs?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by that name when
     * unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GroceriesRefundPreferencesDialogArgs> = ArgsCreator()
  }
}
