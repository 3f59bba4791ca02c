/*
 * Parcelable arguments describing an image URL: a base URL, an optional ImageUrlType and a
 * provider. writeToParcel writes baseUrl, then a 0 or 1 presence marker, then the nested type when
 * present, then provider. The creator reads back in exactly that order, so both sides must change
 * together. equals and hashCode cover all three fields.
 */
package image.url

import android.os.Parcel
import android.os.Parcelable

class ImageUrlArgs(
  val baseUrl: String?,
  val imageUrlType: ImageUrlType?,
  private val provider: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageUrlArgs) return false

    if (this.baseUrl != other.baseUrl) return false
    if (this.imageUrlType != other.imageUrlType) return false
    if (this.provider != other.provider) return false

    return true
  }

  override fun hashCode(): Int {
    var result = baseUrl?.hashCode() ?: 0
    result = 31 * result + (imageUrlType?.hashCode() ?: 0)
    result = 31 * result + (provider?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ImageUrlArgs(baseUrl=$baseUrl, imageUrlType=$imageUrlType, provider=$provider)"
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.baseUrl)
    // The marker lets the reader tell null from present. For example, a null type writes int 0 and
    // then goes straight to the provider string.
    if (this.imageUrlType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.imageUrlType.writeToParcel(out, flags)
    }

    out.writeString(this.provider)
  }

  class ImageUrlArgsCreator : Parcelable.Creator<ImageUrlArgs> {
    /**
     * Kotlin evaluates arguments left to right, so the reads happen in write order.
     */
    override fun createFromParcel(parcel: Parcel) =
      ImageUrlArgs(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ImageUrlType.CREATOR.createFromParcel(parcel),
        parcel.readString()
      )

    /**
     * Android uses this to build typed arrays; the slots start null.
     */
    override fun newArray(size: Int): Array<ImageUrlArgs?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImageUrlArgs> = ImageUrlArgsCreator()
  }
}
