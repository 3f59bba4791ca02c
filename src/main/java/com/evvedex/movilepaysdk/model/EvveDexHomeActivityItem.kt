package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable

/** Represents the home activity item. */
data class EvveDexHomeActivityItem(
    /** A unique identifier. */
    val identifier: String,
    /** The URL for the activity item image. */
    val imageUrl: String,
    /** The title label. */
    val titleLabel: ActivityLabel,
    /** The label on the right. */
    val rightLabel: ActivityLabel,
    /** The subtitle label. */
    val subtitleLabel: ActivityLabel,
    /** The category of the activity item. */
    val category: CommonCategory
) : Parcelable {

  /**
   * Three labels and the category are read inline in a fixed order: title, right, subtitle,
   * category. Swapping two label writes would still parse but assign the wrong text.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      ActivityLabel.CREATOR.createFromParcel(parcel),
      ActivityLabel.CREATOR.createFromParcel(parcel),
      ActivityLabel.CREATOR.createFromParcel(parcel),
      CommonCategory.CREATOR.createFromParcel(parcel))

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(identifier)
    parcel.writeString(imageUrl)
    // Nested values are written without class names or null markers, so every one must be non-null
    // and match the constructor's read order.
    titleLabel.writeToParcel(parcel, 0)
    rightLabel.writeToParcel(parcel, 0)
    subtitleLabel.writeToParcel(parcel, 0)
    category.writeToParcel(parcel, 0)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<EvveDexHomeActivityItem> {
    override fun createFromParcel(parcel: Parcel) = EvveDexHomeActivityItem(parcel)
    override fun newArray(size: Int) = arrayOfNulls<EvveDexHomeActivityItem?>(size)
  }
}
