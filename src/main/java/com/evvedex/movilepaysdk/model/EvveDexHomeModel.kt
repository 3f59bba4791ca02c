/*
 * Holds the ordered list of widgets for the home view and parcels it as a count followed by each
 * widget.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/** Represents the user home view data. */
data class EvveDexHomeModel(val widgets: MutableList<Widget>) : Parcelable {

  constructor(parcel: Parcel) : this(
      mutableListOf<Widget>().apply {
        repeat(parcel.readInt()) {
          add(parcel.readParcelable(EvveDexHomeModel::class.java.classLoader))
        }
      })

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeInt(widgets.size)
    widgets.forEach {
      // writeParcelable stores each widget's class name, so readParcelable can rebuild the
      // concrete Widget subtype using this class's class loader.
      writeParcelable(it, flags)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<EvveDexHomeModel> {
    override fun createFromParcel(parcel: Parcel) = EvveDexHomeModel(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexHomeModel?>(size)
  }
}
