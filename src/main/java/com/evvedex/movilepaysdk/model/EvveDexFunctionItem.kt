/*
 * Holds one entry of the function widget (a title, an icon and an optional navigation action) and
 * flattens it to a Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR links the two.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

/** Represents the item in the function widget. */
data class EvveDexFunctionItem(
    val title: String,
    val icon: String,
    val action: NavigationAction?
) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readParcelable(EvveDexFunctionItem::class.java.classLoader))

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(title)
    writeString(icon)
    // writeParcelable also records the action's class name, so a null action reads back as null.
    writeParcelable(action, flags)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<EvveDexFunctionItem> {
    override fun createFromParcel(parcel: Parcel) = EvveDexFunctionItem(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexFunctionItem?>(size)
  }
}
