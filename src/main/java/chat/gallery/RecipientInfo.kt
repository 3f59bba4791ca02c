/*
 * Describes the other side of the conversation: a display name, an optional avatar URL and content
 * description, and three Int resource ids, each with a default. It is written to a Parcel field by
 * field and compared by value over all six fields. The creator must read the three strings and
 * then the three ints in the same order that writeToParcel writes them.
 */
package chat.gallery

import android.os.Parcel
import android.os.Parcelable
import app.res.ChatIcons
import app.res.ResourceIdsMain

class RecipientInfo(
    private val name: String = "Acme",
    private val avatarUrl: String? = null,
    private val contentDescription: String? = null,
    private val descriptionRes: Int = ResourceIdsMain.recipientDescription,
    private val avatarPlaceholder: Int = ChatIcons.avatarPlaceholder,
    private val chatTypeIcon: Int = ResourceIdsMain.chatTypeIcon
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when all six fields match, including the resource ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipientInfo) return false

        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (contentDescription != other.contentDescription) return false
        if (descriptionRes != other.descriptionRes) return false
        if (avatarPlaceholder != other.avatarPlaceholder) return false

        return chatTypeIcon == other.chatTypeIcon
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over all six fields, with a null string counting as 0.
        var result = name.hashCode()
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        result = result * 31 + (contentDescription?.hashCode() ?: 0)
        result = result * 31 + descriptionRes
        result = result * 31 + avatarPlaceholder
        result = result * 31 + chatTypeIcon
        return result
    }

    override fun toString(): String {
        return "RecipientInfoUiModel(name=$name, avatarUrl=$avatarUrl, contentDescription=$contentDescription, descriptionRes=$descriptionRes, avatarPlaceholder=$avatarPlaceholder, chatTypeIcon=$chatTypeIcon)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // name is never null here, which is what the non-null read in createFromParcel depends on.
        out.writeString(name)
        out.writeString(avatarUrl)
        out.writeString(contentDescription)
        // The three resource ids are written as plain ints after the strings and must be read back
        // in this order.
        out.writeInt(descriptionRes)
        out.writeInt(avatarPlaceholder)
        out.writeInt(chatTypeIcon)
    }

    companion object CREATOR : RecipientInfoCreator()

    open class RecipientInfoCreator : Parcelable.Creator<RecipientInfo> {
        override fun newArray(size: Int): Array<RecipientInfo?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): RecipientInfo {
            // Parcels written by writeToParcel always hold a non-null name here, so the non-null
            // assertion holds; a parcel with a null string in this slot throws
            // NullPointerException.
            val name = parcel.readString()!!
            val avatarUrl = parcel.readString()
            val contentDescription = parcel.readString()
            val descriptionRes = parcel.readInt()
            val avatarPlaceholder = parcel.readInt()
            val chatTypeIcon = parcel.readInt()

            // Passes all six values positionally, in the same order as the constructor parameters.
            return RecipientInfo(
                name,
                avatarUrl,
                contentDescription,
                descriptionRes,
                avatarPlaceholder,
                chatTypeIcon
            )
        }
    }

    fun getAvatarPlaceholder(): Int = avatarPlaceholder

    fun getAvatarUrl(): String? = avatarUrl

    fun getContentDescription(): String? = contentDescription

    fun getDescriptionRes(): Int = descriptionRes

    fun getName(): String = name
}
