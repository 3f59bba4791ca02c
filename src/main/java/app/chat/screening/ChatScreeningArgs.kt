/*
 * Carries the recipient name, chat type and order uuid to the chat screening screen as a
 * Parcelable, written and read field by field in the same order.
 */
package app.chat.screening

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.chat.domain.model.ChatType

data class ChatScreeningArgs(
    val recipientName: String,
    val chatType: ChatType,
    val orderUuid: String
) : Parcelable {
    /**
     * Reads in the exact order that writeToParcel writes; a null string fails the !! check, and an
     * unknown ChatType name makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
            recipientName = parcel.readString()!!,
            chatType = ChatType.valueOf(parcel.readString()!!),
            orderUuid = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(chatType.name)
        parcel.writeString(orderUuid)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatScreeningArgs> {
            override fun createFromParcel(parcel: Parcel): ChatScreeningArgs = ChatScreeningArgs(parcel)

            override fun newArray(size: Int): Array<ChatScreeningArgs?> = arrayOfNulls(size)
        }
    }
}
