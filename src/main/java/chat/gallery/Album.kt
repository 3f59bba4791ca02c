/*
 * Carries an ordered list of image URLs and the recipient's details between Android components
 * through a Parcel, and compares by value over both. writeToParcel writes a count, then each
 * AuthImageUrl in turn, then the RecipientInfo. AlbumCreator reads back that same sequence, so the
 * two methods must change together.
 */
package chat.gallery

import android.os.Parcel
import android.os.Parcelable

class Album(
    private val imageUrls: List<AuthImageUrl>,
    private val recipientInfo: RecipientInfo
) : Parcelable {

    fun getImageUrls(): List<AuthImageUrl> = imageUrls

    fun getRecipientInfo(): RecipientInfo = recipientInfo

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Album) return false

        if (imageUrls != other.imageUrls) return false
        if (recipientInfo != other.recipientInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUrls.hashCode() * 31 + recipientInfo.hashCode()
    }

    override fun toString(): String {
        return "Album(imageUrls=$imageUrls, recipientInfo=$recipientInfo)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many AuthImageUrl records to read before the
        // RecipientInfo starts; two URLs write 2, then two url/credentials pairs, then the
        // recipient fields.
        out.writeInt(imageUrls.size)
        imageUrls.forEach { it.writeToParcel(out, flags) }

        recipientInfo.writeToParcel(out, flags)
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the class's static creator
     * field.
     */
    companion object CREATOR : AlbumCreator()

    open class AlbumCreator : Parcelable.Creator<Album> {
        override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): Album {
            val imageUrls = mutableListOf<AuthImageUrl>()
            val count = parcel.readInt()
            // A count of zero gives an empty list, and the recipient is still read right after it.
            repeat(count) {
                imageUrls.add(AuthImageUrl.CREATOR.createFromParcel(parcel))
            }

            val recipientInfo = RecipientInfo.CREATOR.createFromParcel(parcel)

            return Album(imageUrls, recipientInfo)
        }
    }
}
