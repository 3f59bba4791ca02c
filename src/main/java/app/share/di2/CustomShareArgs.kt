/*
 * Carries the share dialog's arguments inside a Bundle by writing its fields to a Parcel and
 * reading them back in the same fixed order. ShareOptions builds it from a CustomShareParameter
 * and leaves presentationName and shareUrl at their empty defaults. The var fields can be changed
 * after the object is created.
 */
package app.share.di2

import android.os.Parcel
import android.os.Parcelable
import app.payment2.ImageUrl
import share2.ShareBlock

data class CustomShareArgs(
    val name: String,
    var presentationName: String = "",
    val merchantId: String,
    val imageUrl: ImageUrl?,
    var imageString: String?,
    val text: String,
    var description: String,
    /** @see ScreenSeenParameter */
    val screenSeenEvent: ScreenSeenEventArgs? = null,
    val blockList: List<ShareBlock> = emptyList(),
    var shareUrl: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(name)
        writeString(presentationName)
        writeString(merchantId)
        writeValue(imageUrl)
        writeString(imageString)
        writeString(text)
        writeString(description)
        // A 0 or 1 flag records whether the nested event follows, so createFromParcel knows
        // whether to read it.
        if (screenSeenEvent == null) {
            writeInt(0)
        } else {
            writeInt(1)
            screenSeenEvent.writeToParcel(out, flags)
        }
        // The list is stored as its size followed by each block's name. The size tells
        // createFromParcel how many names to read back through ShareBlock.valueOf.
        writeInt(blockList.size)
        blockList.forEach { writeString(it.name) }
        writeString(shareUrl)
    }

    companion object CREATOR : Parcelable.Creator<CustomShareArgs> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads must follow writeToParcel's order exactly. Each !! expects a string that was
            // written as non-null.
            CustomShareArgs(
                name = readString()!!,
                presentationName = readString()!!,
                merchantId = readString()!!,
                imageUrl = readValue(CustomShareArgs::class.java.classLoader) as ImageUrl?,
                imageString = readString(),
                text = readString()!!,
                description = readString()!!,
                screenSeenEvent = if (readInt() == 0) null else ScreenSeenEventArgs.createFromParcel(this),
                blockList = List(readInt()) { ShareBlock.valueOf(readString()!!) },
                shareUrl = readString()!!
            )
        }

        override fun newArray(size: Int): Array<CustomShareArgs?> = arrayOfNulls(size)
    }
}
