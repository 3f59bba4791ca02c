/*
 * Parcelable pair of an optional prefix and content, both nullable. It writes prefix then content,
 * and its creator reads them back in the same order. It is also nested inside ImageUrlArgs's
 * parcel.
 */
package image.url

import android.os.Parcel
import android.os.Parcelable

class ImageUrlType(
  private val prefix: String?,
  val content: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageUrlType) return false

    if (this.prefix != other.prefix) return false
    if (this.content != other.content) return false

    return true
  }

  override fun hashCode(): Int {
    var result = prefix?.hashCode() ?: 0
    result = 31 * result + (content?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ImageUrlType(prefix=$prefix, content=$content)"
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The write order must match createFromParcel, which reads prefix first and content second.
    out.writeString(this.prefix)
    out.writeString(this.content)
  }

  class ImageUrlTypeCreator : Parcelable.Creator<ImageUrlType> {
    override fun createFromParcel(parcel: Parcel) =
      ImageUrlType(
        parcel.readString(),
        parcel.readString()
      )

    override fun newArray(size: Int): Array<ImageUrlType?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageUrlType> = ImageUrlTypeCreator()
  }
}
