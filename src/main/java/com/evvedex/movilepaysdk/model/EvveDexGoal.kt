/*
 * Holds a goal value, an icon and an optional reward, and parcels them in a fixed order that the
 * parcel constructor mirrors.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/** Represents a goal. */
data class EvveDexGoal(
    /** The goal value. */
    val value: Int,
    /** The goal icon. */
    val icon: String,
    /** The goal's reward. */
    val reward: CommonRewardInfo?
) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString(),
      if (parcel.readInt() != 0) CommonRewardInfo.CREATOR.createFromParcel(parcel) else null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    writeInt(value)
    writeString(icon)
    // A 1 or 0 flag comes before the reward so the reader knows whether reward fields follow. A
    // null reward writes only 0, which the constructor turns back into null.
    reward?.also {
      writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: writeInt(0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<EvveDexGoal> {
    override fun createFromParcel(parcel: Parcel) = EvveDexGoal(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexGoal?>(size)
  }
}
