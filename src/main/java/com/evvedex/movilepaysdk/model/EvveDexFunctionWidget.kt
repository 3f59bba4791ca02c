/*
 * Holds a widget identifier and its list of function items. It parcels the identifier, then an
 * item count, then each item's fields inline, and the parcel constructor reads them back in that
 * order.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/** Represents the function widget */
data class EvveDexFunctionWidget(val identifier: String,
                                   val functions: List<EvveDexFunctionItem>) : Widget(identifier) {

  constructor(parcel: Parcel) : this(
      parcel.readString(),
      mutableListOf<EvveDexFunctionItem>().apply {
        // The count sets how many items are read: two items give 2 followed by two item records,
        // and 0 gives an empty list.
        repeat(parcel.readInt()) {
          add(EvveDexFunctionItem.CREATOR.createFromParcel(parcel))
        }
      })

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(identifier)
    parcel.writeInt(functions.size)
    functions.forEach { it.writeToParcel(parcel, 0) }
  }

  companion object CREATOR : Parcelable.Creator<EvveDexFunctionWidget> {
    override fun createFromParcel(parcel: Parcel) = EvveDexFunctionWidget(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexFunctionWidget?>(size)
  }
}
