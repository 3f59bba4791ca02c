/*
 * Pairs a modal identifier with its information content. It parcels the identifier, then the
 * content's fields inline, in the order the parcel constructor reads them.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/** Represents the information modal variant. */
data class EvveDexInformationModal(val identifier: String,
                                     val info: InformationModal) : Modal(identifier) {

  constructor(parcel: Parcel) : this(
      parcel.readString(),
      InformationModal.CREATOR.createFromParcel(parcel))

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(identifier)
    // The content is written without a class name, so the reader must call
    // InformationModal.CREATOR directly.
    info.writeToParcel(parcel, 0)
  }

  companion object CREATOR : Parcelable.Creator<EvveDexInformationModal> {
    override fun createFromParcel(parcel: Parcel) = EvveDexInformationModal(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexInformationModal?>(size)
  }
}
